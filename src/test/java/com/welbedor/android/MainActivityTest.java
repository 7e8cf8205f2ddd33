/*
 * Robolectric tests of the app's launch path. Starting the game must bind AdSdk.GameContext to the
 * activity, load seven plugin configs, put SplashActivity first among the activity proxies and
 * leave every plugin answering bridge calls. Host events such as pause, resume, a new intent, a
 * touch and back must reach the game and registered proxies, and two further activities must each
 * inflate a single content view.
 */
package com.welbedor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.eldetor.measureH_RFIMb1.DownloadingExceptGoogle1Activity;
import com.eldetor.measureH_RFIMb1.FragmentAboveSamsung2Activity;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import gamesdk.core.common.base.manager.ActivityProxyManager;
import gamesdk.core.common.base.proxy.BaseActivityProxy;
import gamesdk.core.plugin.runtime.AdSdk;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.console.Game;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchStartsTheSdkFromTheShippedConfig() throws Exception {
        Game game = Game.start();

        assertEquals(game.activity, AdSdk.GameContext.getActivity());
        assertEquals("TENJIN_API_KEY_PLACEHOLDER", AdSdk.GameContext.getPluginInfos().get("game_plugin_tenjin").name);
        // If a plugin is added to or removed from the shipped config, this count and the calls
        // array below must change together.
        assertEquals(7, AdSdk.GameContext.getPluginConfigs().size());
        assertTrue(ActivityProxyManager.getInstance().getProxies().get(0) instanceof SplashActivity);
        ViewGroup root = game.activity.findViewById(android.R.id.content);
        // the ad containers under the splash view that SplashActivity lays over them
        assertNotNull(AdSdk.GameContext.getAdContainers().getBannerContainer().getParent());
        assertNotNull(AdSdk.GameContext.getAdContainers().getFeedFrame().getParent());
        // The two children are the layer holding the ad containers and the splash view over it;
        // hideSplashView in CommonPluginTest brings this down to one.
        assertEquals(2, root.getChildCount());
        // each of the seven plugins was created and initialised: its methods answer the game
        String[] calls = {"launchApp", "checkNetAvailable", "getOrientation", "obtainFacebookDeepLink",
                "initTenjinSDKDelay", "uploadAWS", "checkADRewardVideoAvailable"};
        for (String method : calls) {
            // Each command reads as method, callback name and JSON; the callback is on_ plus the
            // method name, so each answer can be awaited on its own.
            game.run(method + " on_" + method + " {}");
            // Only a reply whose msg starts with "no native method" fails this check, so an answer
            // with any code, even a failure, passes; each call may take up to 1000 ms.
            assertFalse(method, game.await("on_" + method, 1000).optString("msg").startsWith("no native method"));
        }
    }

    @Test
    public void hostEventsReachTheGameAndTheProxies() {
        Game game = Game.start();
        List<Intent> intents = new ArrayList<>();
        // The proxy is never stored anywhere, so creating it must be enough to register it;
        // otherwise intents stays empty and get(0) throws.
        new BaseActivityProxy() {
            @Override
            public void onNewIntent(Activity activity, Intent intent) {
                intents.add(intent);
            }
        };
        // The counter is static and other tests may already have raised it, so the check compares
        // against the value read before the touch.
        int touches = DetectTouchUtils.touches;

        // Commands that start with ! stand for host events rather than bridge calls.
        game.run("!pause");
        game.run("!resume");
        game.run("!intent game://open");
        game.run("!touch 10 20");
        // Back is sent last because it is expected to finish the activity, which the final
        // assertion checks.
        game.run("!back");

        // An empty string means the event was reported with no payload, as opposed to null, which
        // other tests use to show that no answer came.
        assertEquals("", game.last("onCocosPause"));
        assertEquals("", game.last("onCocosResume"));
        assertEquals("", game.last("onBackPressed"));
        assertEquals("game://open", intents.get(0).getDataString());
        assertEquals(touches + 1, DetectTouchUtils.touches);
        assertTrue(game.activity.isFinishing());
    }

    @Test
    public void theTwoScreensOpenWithTheirLayouts() {
        // Built apart from Game.start, so each screen is checked on its own; setup() drives it
        // through create, start and resume.
        Activity first = Robolectric.buildActivity(DownloadingExceptGoogle1Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(FragmentAboveSamsung2Activity.class).setup().get();

        assertEquals(1, ((ViewGroup) first.findViewById(android.R.id.content)).getChildCount());
        assertEquals(1, ((ViewGroup) second.findViewById(android.R.id.content)).getChildCount());
    }
}
