/*
 * Drives the Tenjin plugin as the game would, through Game.run script lines of the form method,
 * callback name and JSON data. It then checks what the TenjinSDK instance for the test key
 * recorded. Each test first resets that instance's recorded events and connected flag, so the
 * assertions see only what its own calls produced.
 */
package com.xl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tenjin.android.TenjinSDK;
import com.tenjin.android.TenjinSDK.Event;

import java.util.Arrays;

import org.cocos2dx.console.Game;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TenJinPluginTest {

    /**
     * The key in the shipped config's "game_plugin_tenjin" entry.
     */
    private static final String KEY = "TENJIN_API_KEY_PLACEHOLDER";

    private Game game;
    private TenjinSDK sdk;

    @Before
    public void start() {
        game = Game.start();
        sdk = TenjinSDK.getInstance(game.activity, KEY);
        sdk.events.clear();
        sdk.connected = false;
    }

    @Test
    public void initTenjinSDKDelayConnectsWithTheConfiguredKey() throws Exception {
        game.run("initTenjinSDKDelay onInit {}");

        // await with a zero timeout looks only once, after the main looper has been run, so onInit
        // must already be answered when run returns; code 0 marks success.
        assertEquals(0, game.await("onInit", 0).getInt("code"));
        assertTrue(sdk.connected);
        assertEquals(TenjinSDK.AppStoreType.googleplay, sdk.appStore);
    }

    @Test
    public void sendTenjinLogSendsCompleteAndSubmitEvents() {
        game.run("initTenjinSDKDelay onInit {}");

        game.run("sendTenjinLog x {\"event\":\"level\",\"type\":\"complete\",\"value\":\"42\"}");
        game.run("sendTenjinLog x {\"event\":\"submit_sac\",\"type\":\"custom\",\"value\":\"gold\"}");
        game.run("sendTenjinLog x {\"event\":\"win\",\"type\":\"complete\"}");

        // Order follows the sends: the complete event with value "42" is expected as the number
        // 42, the custom submit_sac keeps the string "gold", and a missing value gives null.
        assertEquals(Arrays.asList(new Event("level", 42), new Event("submit_sac", "gold"), new Event("win", null)), sdk.events);
    }

    @Test
    public void eventsBeforeInitAndOtherEventsAreDropped() {
        game.run("sendTenjinLog x {\"event\":\"level\",\"type\":\"complete\",\"value\":\"1\"}");
        assertTrue(sdk.events.isEmpty());

        game.run("initTenjinSDKDelay onInit {}");
        // Unlike submit_sac in the previous test, a custom open_shop event is expected to be
        // dropped even after init.
        game.run("sendTenjinLog x {\"event\":\"open_shop\",\"type\":\"custom\",\"value\":\"1\"}");

        assertTrue(sdk.events.isEmpty());
    }
}
