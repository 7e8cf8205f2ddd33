/*
 * Checks the splash ad shown when the game starts, and the banner size reports that follow it. A
 * launch marked as after the entered one answers the splash callback at once, but its load report
 * comes only after the main looper runs. A first launch gets no splash. Neither does an adClose
 * config or an overseas channel.
 */
package app.ad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import gamesdk.core.plugin.bridge.gate.AdGate;
import gamesdk.core.plugin.runtime.AdSdk;

import java.time.Duration;

import org.cocos2dx.console.Game;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The splash ad on start, and the banner size changes after it.
 */
@RunWith(RobolectricTestRunner.class)
public class ADActivityProxyStartTest {

    /**
     * Launches the game as a launch after the one the game was entered in.
     */
    private static Game startEntered() {
        // commit writes at once, so the flag is stored before Game.start runs; with apply the
        // write could still be pending when the launch begins.
        RuntimeEnvironment.getApplication().getSharedPreferences("game_sdk_ad_gate", Context.MODE_PRIVATE)
                .edit().putBoolean("game_entered", true).commit();
        return Game.start();
    }

    @Test
    public void splashAdOnStartThenBannerSizeChanges() throws Exception {
        Game entered = startEntered();

        assertEquals(0, entered.await("showADSplashViewCallback", 0).getInt("code"));
        // The load report comes from delayed main-looper tasks; idling the paused looper for five
        // seconds of virtual time lets them run before the report is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ADActivityProxyTest.assertReport(entered.await("showADSplashViewLogCallback", 0), "splash", "5a1f3c9e0b7d2e41");
        // the banner's first layout is silent
        assertNull(entered.last("bannerSizeChange"));
        entered.run("showADBannerView [\"b0\",\"b1\"] {\"placement\":\"home\"}");
        JSONObject size = entered.await("bannerSizeChange", 0).getJSONObject("data");
        assertEquals(320, size.getInt("width"));
        assertEquals(50, size.getInt("height"));
    }

    @Test
    public void theSplashAdIsSkippedOnFirstLaunchWhenClosedAndOverseas() {
        Game game = Game.start();
        assertNull(game.last("showADSplashViewCallback"));
        // The gate is reported and then reset before onStart is called by hand, so each call below
        // differs only in config or channel.
        AdGate.getInstance().report(game.activity.getApplication());
        AdGate.getInstance().reset();
        game.run("setServerADConfig x {\"adClose\":1}");
        new ADActivityProxy().onStart(game.activity);
        assertNull(game.last("showADSplashViewCallback"));

        game.run("setServerADConfig x {\"adClose\":0}");
        // The channel is set on the shared settings object, so it holds for the onStart below even
        // though adClose is now 0.
        AdSdk.GameContext.getSettings().channel = "overseas";
        new ADActivityProxy().onStart(game.activity);
        assertNull(game.last("showADSplashViewCallback"));
    }

}
