/*
 * Runs the ad jobs of a Flutter game after each test restarts the environment in AdMode.Flutter
 * and makes a new plugin. In this mode a show can name a containerId, and the job renders into the
 * view with that tag in the window. An unknown tag is answered with the same message as a missing
 * container. Full-screen jobs and the config answer as in the Cocos tests. The splash on start is
 * checked through the activity controller's stop and start, and through AdActivityProxy called by
 * hand.
 */
package app.ad.activity;

import static app.ad.activity.ADActivityProxyTest.assertReport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xl.AdnLoaderPlugin;

import gamesdk.core.common.base.app.AdContainers;
import gamesdk.core.plugin.bridge.gate.AdGate;
import gamesdk.core.plugin.runtime.AdSdk;
import gamesdk.core.plugin.runtime.mode.AdMode;

import java.time.Duration;

import org.cocos2dx.console.Game;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad jobs for a Flutter game: the environment restarted with the Flutter engine and the ad
 * plugin made anew, as AppActivity makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdActivityProxyTest {

    private Game game;

    @Before
    public void startFlutter() {
        game = Game.start();
        Application app = game.activity.getApplication();
        // Reuses the settings and plugin configs GameContext already holds, so only the mode
        // changes.
        AdSdk.GameContext.start(app, AdSdk.GameContext.getSettings(), AdMode.Flutter, AdSdk.GameContext.getPluginConfigs());
        // Made after the restart, so the plugin's engine is set up in the Flutter-mode
        // environment.
        new AdnLoaderPlugin().initEngine(app);
    }

    private JSONObject answer(String key) throws Exception {
        return game.await(key, 0);
    }

    @Test
    public void bannerAndDialogJobsRenderIntoTaggedContainers() throws Exception {
        // the game places a view tagged "slot", as a Flutter platform view
        game.run("!container slot");
        // Kept so its children can be counted once the jobs have run.
        ViewGroup slot = game.activity.getWindow().getDecorView().findViewWithTag("slot");
        game.run("preloadADBannerView [\"p0\",\"p1\"] {\"placement\":\"home\"}");
        // The width and height in the params replace the banner's 320 by 50, as b0's answer shows.
        game.run("showADBannerView [\"b0\",\"b1\"] {\"placement\":\"home\",\"containerId\":\"slot\",\"width\":300,\"height\":60}");
        // No view carries the tag nowhere, so m0 gets the missing-container message.
        game.run("showADBannerView [\"m0\",\"m1\"] {\"placement\":\"home\",\"containerId\":\"nowhere\"}");
        game.run("preloadADDialogView [\"q0\",\"q1\"] {\"placement\":\"pause\"}");
        game.run("showADDialogView [\"d0\",\"d1\",\"d2\"] {\"placement\":\"pause\",\"containerId\":\"slot\"}");
        game.run("adjustADDialogView a {\"centerY\":500}");

        // The preload still reports the default height of 50; only the show's params give 60.
        assertEquals(50, answer("p0").getJSONObject("data").getInt("height"));
        assertReport(answer("p1"), "home", ADActivityProxyTest.BANNER);
        JSONObject size = answer("b0").getJSONObject("data");
        assertEquals(300, size.getInt("width"));
        assertEquals(60, size.getInt("height"));
        assertEquals("广告容器为空，不予展示", answer("m0").getString("msg"));
        assertEquals(0, answer("q0").getInt("code"));
        assertReport(answer("q1"), "pause", "3d9b6e0a2c4f7185");
        assertEquals(250, answer("d0").getJSONObject("data").getInt("height"));
        assertEquals(0, answer("d2").getInt("code"));
        // the preloaded native ad is shown beside the banner
        assertEquals(2, slot.getChildCount());
        // d1 gets no report because the dialog ad was already loaded by the preload answered on q0
        // and q1.
        assertNull(game.last("d1"));
        assertEquals(500, AdSdk.GameContext.getAdContainers().getFeedFrame().getTranslationY(), 0);

        game.run("hideADBannerView h {}");
        game.run("hideADDialogView h {}");
        // After hiding, both containers GameContext holds are GONE.
        assertEquals(View.GONE, AdSdk.GameContext.getAdContainers().getBannerContainer().getVisibility());
        assertEquals(View.GONE, AdSdk.GameContext.getAdContainers().getDialogContainer().getVisibility());
        assertNull(game.last("h"));
        // a feed frame without its dialog container
        AdSdk.GameContext.attach(game.activity, new AdContainers(null, null, null, new FrameLayout(game.activity)));
        // Adjusting with a feed frame but no dialog container must not throw; nothing is asserted
        // after it.
        game.run("adjustADDialogView a {\"centerY\":500}");
    }

    @Test
    public void fullScreenJobsAndTheAdConfig() throws Exception {
        game.run("showADSplashView [\"s0\",\"s1\"] {\"placement\":\"resume\"}");
        game.run("checkADRewardVideoAvailable v {}");
        assertFalse(answer("v").getBoolean("data"));
        game.run("preloadADRewardVideo [\"r0\",\"r1\"] {\"placement\":\"double_coins\"}");
        game.run("checkADRewardVideoAvailable v {}");
        assertTrue(answer("v").getBoolean("data"));
        game.run("showADRewardVideo [\"w0\",\"w1\"] {\"placement\":\"double_coins\"}");
        game.run("preloadADInterstitialVideo [\"i0\",\"i1\"] {\"placement\":\"level_end\"}");
        game.run("checkADInterstitialAvailable c {}");
        assertTrue(answer("c").getBoolean("data"));
        game.run("showADInterstitialVideo [\"j0\",\"j1\"] {\"placement\":\"level_end\"}");
        game.run("fetchLocalRemoteADConfig f {}");
        game.run("showADRewardVideo [\"bad\",\"b1\"] ");

        assertEquals(0, answer("s0").getInt("code"));
        // Two seconds of idle looper time are enough here for s1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertReport(answer("s1"), "resume", "5a1f3c9e0b7d2e41");
        assertEquals(0, answer("r0").getInt("code"));
        assertReport(answer("r1"), "double_coins", ADActivityProxyTest.REWARD);
        assertTrue(answer("w0").getJSONObject("data").getBoolean("complete"));
        assertEquals(0, answer("i0").getInt("code"));
        assertReport(answer("i1"), "level_end", "e47a0c1b9d3f5862");
        assertEquals(0, answer("j0").getInt("code"));
        // The fetched config carries the shipped reward unit.
        assertEquals(ADActivityProxyTest.REWARD, answer("f").getJSONObject("data").getString("rewardId"));
        assertEquals(1001, answer("bad").getInt("code"));

        // a server config without a reward unit: no reward
        game.run("setServerADConfig x {\"adClose\":0}");
        game.run("showADRewardVideo [\"w0\",\"w1\"] {\"placement\":\"double_coins\"}");
        JSONObject failed = answer("w0");
        // As in the Cocos test, a config without a reward unit gives -1 and complete false.
        assertEquals(-1, failed.getInt("code"));
        assertFalse(failed.getJSONObject("data").getBoolean("complete"));
    }

    @Test
    public void theSplashAdOnStartFollowsTheRules() throws Exception {
        AdGate.getInstance().report(game.activity.getApplication());
        AdGate.getInstance().reset();
        game.run("setServerADConfig x {\"adClose\":1}");
        // Stopping and starting through the controller runs the activity's own lifecycle, and with
        // adClose 1 no splash callback may follow.
        game.controller.stop();
        game.controller.start();
        assertNull(game.last("showADSplashViewCallback"));

        game.run("setServerADConfig x {\"adClose\":0,\"splashId\":\"0123456789abcdef\"}");
        // With adClose 0 and a splashId in the server config, a direct onStart answers code 0.
        new AdActivityProxy().onStart(game.activity);
        assertEquals(0, answer("showADSplashViewCallback").getInt("code"));
    }
}
