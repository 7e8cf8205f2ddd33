/*
 * Drives every ad job through the game console and checks what the game hears back. Each command
 * is a job name, a JSON array of callback keys and a JSON parameter object, and each key is
 * answered for a later event of the job: a code or size first, then a load report or further
 * answer. A command with no parameter object answers its first key with 1001. Containers are read
 * from AdSdk.GameContext, which the jobs also use, so view assertions see the views the jobs
 * filled.
 */
package app.ad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import gamesdk.core.common.base.app.AdContainers;
import gamesdk.core.plugin.bridge.gate.AdGate;
import gamesdk.core.plugin.runtime.AdSdk;

import java.time.Duration;
import java.util.Locale;

import org.cocos2dx.console.Game;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The ad jobs for the Cocos engine (the shipped config's), through the game console.
 */
@RunWith(RobolectricTestRunner.class)
public class ADActivityProxyTest {

    /**
     * Unit ids of the shipped ad config.
     */
    static final String BANNER = "8c2e7b4d1f096a35", REWARD = "b1c5d8e2f7a04963";

    /**
     * JUnit makes a new instance for every test method, so each test starts its own game and
     * console.
     */
    private final Game game = Game.start();

    private JSONObject answer(String key) throws Exception {
        // Every job here is awaited with 0, while the apk test that reads files passes 5000.
        return game.await(key, 0);
    }

    /**
     * Checks the load report the game got on key: the request's placement, the unit and a revenue.
     */
    static void assertReport(JSONObject report, String placement, String unitId) throws Exception {
        // The report's fields sit under data; revenue is compared as a string, so any change in
        // digits or rounding fails the check.
        JSONObject data = report.getJSONObject("data");
        assertEquals(placement, data.getString("placement"));
        assertEquals(unitId, data.getString("unitId"));
        assertEquals("AppLovin", data.getString("vendor"));
        // This is the revenue reported while the applovin.revenue properties are unset;
        // preloadADRewardVideo shows it changing when they are set.
        assertEquals("0.0066666666666", data.getString("revenue"));
    }

    private ViewGroup banner() {
        // Read through GameContext on each call, so a container attached later is the one checked.
        return AdSdk.GameContext.getAdContainers().getBannerContainer();
    }

    private ViewGroup dialog() {
        return AdSdk.GameContext.getAdContainers().getDialogContainer();
    }

    @Test
    public void showADSplashView() throws Exception {
        game.run("showADSplashView [\"s0\",\"s1\"] {\"placement\":\"resume\"}");
        // No parameter object after the keys: bad gets 1001, and b1 is never checked.
        game.run("showADSplashView [\"bad\",\"b1\"] ");

        assertEquals(0, answer("s0").getInt("code"));
        // The splash container is already GONE when s0 is read, so the code 0 answer does not keep
        // it shown.
        assertEquals(View.GONE, AdSdk.GameContext.getAdContainers().getSplashContainer().getVisibility());
        // s1 is still empty before the looper idles, which shows the report is sent later than the
        // show's answer.
        assertNull(game.last("s1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertReport(answer("s1"), "resume", "5a1f3c9e0b7d2e41");
        assertEquals(1001, answer("bad").getInt("code"));
    }

    @Test
    public void preloadADBannerView() throws Exception {
        game.run("preloadADBannerView [\"p0\",\"p1\"] {\"placement\":\"home\"}");
        game.run("preloadADBannerView [\"bad\",\"b1\"] ");

        JSONObject size = answer("p0").getJSONObject("data");
        assertEquals(320, size.getInt("width"));
        assertEquals(50, size.getInt("height"));
        assertReport(answer("p1"), "home", BANNER);
        // The preload answers a size and a report but adds no view; only a show puts the banner
        // into the container.
        assertEquals(0, banner().getChildCount());
        assertEquals(1001, answer("bad").getInt("code"));
    }

    @Test
    public void showADBannerView() throws Exception {
        game.run("preloadADBannerView [\"p0\",\"p1\"] {\"placement\":\"home\"}");
        game.run("showADBannerView [\"b0\",\"b1\"] {\"placement\":\"home\"}");
        game.run("showADBannerView [\"c0\",\"c1\"] {\"placement\":\"shop\"}");
        // a preload while the banner shows
        game.run("preloadADBannerView [\"q0\",\"q1\"] {\"placement\":\"home\"}");

        // b0 gets the banner's size even though its ad came from the preload p0.
        assertEquals(50, answer("b0").getJSONObject("data").getInt("height"));
        // the preloaded banner is shown, and shown again
        assertNull(game.last("b1"));
        // A second show with another placement answers its size again.
        assertEquals(50, answer("c0").getJSONObject("data").getInt("height"));
        assertEquals(View.VISIBLE, banner().getVisibility());
        // After two shows and a preload during the show, the container still holds a single child.
        assertEquals(1, banner().getChildCount());
        // The container's own height matches the 50 reported to b0 and c0.
        assertEquals(50, banner().getHeight());
    }

    @Test
    public void hideADBannerView() {
        game.run("showADBannerView [\"b0\",\"b1\"] {\"placement\":\"home\"}");
        game.run("hideADBannerView h {}");

        assertEquals(View.GONE, banner().getVisibility());
        assertEquals(0, banner().getChildCount());
        // Hiding answers nothing on its key.
        assertNull(game.last("h"));
    }

    @Test
    public void preloadADDialogView() throws Exception {
        game.run("preloadADDialogView [\"d0\",\"d1\"] {\"placement\":\"pause\"}");
        game.run("preloadADDialogView [\"bad\",\"b1\"] ");

        JSONObject answer = answer("d0");
        assertEquals(0, answer.getInt("code"));
        // A dialog preload answers code 0 with a JSON null data, where the banner preload answers
        // its size.
        assertTrue(answer.isNull("data"));
        assertReport(answer("d1"), "pause", "3d9b6e0a2c4f7185");
        assertEquals(1001, answer("bad").getInt("code"));
    }

    @Test
    public void showADDialogView() throws Exception {
        game.run("showADDialogView [\"d0\",\"d1\",\"d2\"] {\"placement\":\"pause\"}");

        JSONObject size = answer("d0").getJSONObject("data");
        // A dialog answers 300 by 250, not the banner's 320 by 50.
        assertEquals(300, size.getInt("width"));
        assertEquals(250, size.getInt("height"));
        assertReport(answer("d1"), "pause", "3d9b6e0a2c4f7185");
        // The third key d2 is answered with code 0 after the size and the report.
        assertEquals(0, answer("d2").getInt("code"));
        // shown once the game placed it
        assertEquals(View.INVISIBLE, dialog().getVisibility());
        // The view is added at show time while the container stays INVISIBLE until
        // adjustADDialogView places it.
        assertEquals(1, dialog().getChildCount());
    }

    @Test
    public void hideADDialogView() {
        game.run("showADDialogView [\"d0\",\"d1\",\"d2\"] {\"placement\":\"pause\"}");
        game.run("hideADDialogView h {}");

        assertEquals(View.GONE, dialog().getVisibility());
        assertEquals(0, dialog().getChildCount());
        assertNull(game.last("h"));
    }

    @Test
    public void adjustADDialogView() throws Exception {
        game.run("showADDialogView [\"d0\",\"d1\",\"d2\"] {\"placement\":\"pause\"}");
        // centerY is sent as a string here; the Flutter test sends a number.
        game.run("adjustADDialogView a {\"centerY\":\"400\"}");

        ViewGroup feedFrame = AdSdk.GameContext.getAdContainers().getFeedFrame();
        assertEquals(250, feedFrame.getHeight());
        // The frame is moved by centerY less half its height: 400 - 250 / 2 = 275, which puts the
        // frame's centre at y 400.
        assertEquals(400 - 125, feedFrame.getTranslationY(), 0);
        // The adjust is what turns the container from INVISIBLE to VISIBLE.
        assertEquals(View.VISIBLE, dialog().getVisibility());
        game.run("adjustADDialogView a not-json");
        // An argument that is not JSON is answered on its key with 1001.
        assertEquals(1001, answer("a").getInt("code"));
    }

    @Test
    public void preloadADInterstitialVideo() throws Exception {
        game.run("preloadADInterstitialVideo [\"i0\",\"i1\"] {\"placement\":\"level_end\"}");
        game.run("preloadADInterstitialVideo [\"bad\",\"b1\"] ");

        assertEquals(0, answer("i0").getInt("code"));
        assertReport(answer("i1"), "level_end", "e47a0c1b9d3f5862");
        assertEquals(1001, answer("bad").getInt("code"));
    }

    @Test
    public void showADInterstitialVideo() throws Exception {
        game.run("showADInterstitialVideo [\"i0\",\"i1\"] {\"placement\":\"level_end\"}");
        game.run("showADInterstitialVideo [\"bad\",\"b1\"] ");

        assertEquals(0, answer("i0").getInt("code"));
        assertReport(answer("i1"), "level_end", "e47a0c1b9d3f5862");
        assertEquals(1001, answer("bad").getInt("code"));
    }

    @Test
    public void preloadADRewardVideo() throws Exception {
        game.run("preloadADRewardVideo [\"r0\",\"r1\"] {\"placement\":\"double_coins\"}");
        game.run("preloadADRewardVideo [\"bad\",\"b1\"] ");

        assertEquals(0, answer("r0").getInt("code"));
        assertReport(answer("r1"), "double_coins", REWARD);
        assertEquals(1001, answer("bad").getInt("code"));

        // a paid ad reports its revenue, precision and the device's country
        System.setProperty("applovin.revenue", "0.0125");
        // Both properties are cleared in finally right after the command, so the paid report is
        // built while run executes, and a failing run cannot leave them set for later tests in the
        // same JVM.
        System.setProperty("applovin.revenue.precision", "exact");
        try {
            game.run("preloadADRewardVideo [\"r0\",\"paid\"] {\"placement\":\"double_coins\"}");
        } finally {
            System.clearProperty("applovin.revenue");
            System.clearProperty("applovin.revenue.precision");
        }
        JSONObject paid = answer("paid").getJSONObject("data");
        assertEquals("0.0125", paid.getString("revenue"));
        // The precision value exact is reported as 2.
        assertEquals(2, paid.getInt("precision"));
        // countryCode follows the JVM's default locale, so the expectation holds on any machine.
        assertEquals(Locale.getDefault().getCountry(), paid.getString("countryCode"));
    }

    @Test
    public void showADRewardVideo() throws Exception {
        game.run("showADRewardVideo [\"r0\",\"r1\"] {\"placement\":\"double_coins\"}");
        // Without the skip command, a shown reward video reports complete true.
        assertTrue(answer("r0").getJSONObject("data").getBoolean("complete"));
        assertReport(answer("r1"), "double_coins", REWARD);
        // closed before its end: no reward; the next one is watched to the end
        game.run("!skipad");
        game.run("showADRewardVideo [\"r0\",\"r1\"] {\"placement\":\"double_coins\"}");
        assertFalse(answer("r0").getJSONObject("data").getBoolean("complete"));
        game.run("showADRewardVideo [\"r0\",\"r1\"] {\"placement\":\"double_coins\"}");
        assertTrue(answer("r0").getJSONObject("data").getBoolean("complete"));

        // a config without a reward unit: no video, no reward
        game.run("setServerADConfig x {\"adClose\":0}");
        game.run("showADRewardVideo [\"r0\",\"r1\"] {\"placement\":\"double_coins\"}");
        JSONObject failed = answer("r0");
        // The failure still carries a data object with complete false, so the game can read
        // complete without checking the code first.
        assertEquals(-1, failed.getInt("code"));
        assertFalse(failed.getJSONObject("data").getBoolean("complete"));
    }

    @Test
    public void checkADRewardVideoAvailable() throws Exception {
        game.run("checkADRewardVideoAvailable v {}");
        // Nothing is loaded at the start; the preload makes it true and the show uses it, so it is
        // false again.
        assertFalse(answer("v").getBoolean("data"));
        game.run("preloadADRewardVideo [\"r0\",\"r1\"] {\"placement\":\"double_coins\"}");
        game.run("checkADRewardVideoAvailable v {}");
        assertTrue(answer("v").getBoolean("data"));
        game.run("showADRewardVideo [\"r0\",\"r1\"] {\"placement\":\"double_coins\"}");
        game.run("checkADRewardVideoAvailable v {}");
        assertFalse(answer("v").getBoolean("data"));
    }

    @Test
    public void checkADInterstitialAvailable() throws Exception {
        game.run("checkADInterstitialAvailable v {}");
        // Interstitials follow the same cycle: false, true after a preload, false after the show.
        assertFalse(answer("v").getBoolean("data"));
        game.run("preloadADInterstitialVideo [\"i0\",\"i1\"] {\"placement\":\"level_end\"}");
        game.run("checkADInterstitialAvailable v {}");
        assertTrue(answer("v").getBoolean("data"));
        game.run("showADInterstitialVideo [\"i0\",\"i1\"] {\"placement\":\"level_end\"}");
        game.run("checkADInterstitialAvailable v {}");
        assertFalse(answer("v").getBoolean("data"));
    }

    @Test
    public void fetchLocalRemoteADConfig() throws Exception {
        game.run("fetchLocalRemoteADConfig c {}");

        JSONObject config = answer("c").getJSONObject("data");
        // The shipped config: adClose 0 and the unit ids declared above.
        assertEquals(0, config.getInt("adClose"));
        assertEquals(REWARD, config.getString("rewardId"));
        assertEquals(BANNER, config.getString("bannerId"));
    }

    @Test
    public void setServerADConfig() throws Exception {
        game.run("setServerADConfig x {\"rewardId\":\"0123456789abcdef\",\"bannerId\":\"fedcba9876543210\"}");
        game.run("preloadADRewardVideo [\"r0\",\"r1\"] {\"placement\":\"double_coins\"}");
        game.run("preloadADBannerView [\"p0\",\"p1\"] {\"placement\":\"home\"}");

        // The ids sent with setServerADConfig are the ones the following preloads report.
        assertReport(answer("r1"), "double_coins", "0123456789abcdef");
        assertReport(answer("p1"), "home", "fedcba9876543210");
        // A successful setServerADConfig answers nothing on its key.
        assertNull(game.last("x"));
        game.run("setServerADConfig x ");
        // The failure is shown to the user as a toast, checked by its exact text.
        assertEquals("设置分层广告配置失败!!! 请注意检查数据格式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingContainersAreAnswered() throws Exception {
        // All four containers are null; each show job answers its first key with the message
        // below, and the dialog preload answers -1.
        AdSdk.GameContext.attach(game.activity, new AdContainers(null, null, null, null));
        game.run("showADSplashView [\"s0\",\"s1\"] {\"placement\":\"resume\"}");
        game.run("showADBannerView [\"b0\",\"b1\"] {\"placement\":\"home\"}");
        game.run("showADDialogView [\"d0\",\"d1\",\"d2\"] {\"placement\":\"pause\"}");
        game.run("preloadADDialogView [\"p0\",\"p1\"] {\"placement\":\"pause\"}");
        game.run("hideADBannerView h {}");

        for (String key : new String[]{"s0", "b0", "d0"}) {
            assertEquals("广告容器为空，不予展示", answer(key).getString("msg"));
        }
        assertEquals(-1, answer("p0").getInt("code"));
        // Hiding with no banner container answers nothing.
        assertNull(game.last("h"));

        // a feed frame without its dialog container, and a later launch's splash with no banner
        AdSdk.GameContext.attach(game.activity, new AdContainers(null, null, null, new FrameLayout(game.activity)));
        // Adjusting with only a feed frame must not throw; nothing is asserted after it.
        game.run("adjustADDialogView a {\"centerY\":\"400\"}");
        AdGate.getInstance().report(game.activity.getApplication());
        AdGate.getInstance().reset();
        // After the gate reset, a direct onStart tries the splash and, with no splash container,
        // answers the start callback key with the same message.
        new ADActivityProxy().onStart(game.activity);
        assertEquals("广告容器为空，不予展示", answer("showADSplashViewCallback").getString("msg"));
    }
}
