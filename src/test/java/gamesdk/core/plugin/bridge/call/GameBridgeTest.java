/*
 * Checks how the game bridge routes a script call to a plugin method by name, with a small plugin
 * registered on each fresh game. It covers the two method shapes: one callback name as a String,
 * or several as a list. It also checks that unknown names, methods without @NativeMethod and bad
 * input are answered with an error code rather than thrown.
 */
package gamesdk.core.plugin.bridge.call;

import static org.junit.Assert.assertEquals;

import gamesdk.core.plugin.bridge.annotation.NativeMethod;
import gamesdk.core.plugin.bridge.base.PluginBase;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.params.ParamsParser;
import gamesdk.core.plugin.bridge.result.JsonResults;

import java.util.ArrayList;
import java.util.HashMap;

import org.cocos2dx.console.Game;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameBridgeTest {

    /**
     * A plugin of the dispatcher's two method forms.
     */
    public static class EchoPlugin extends PluginBase {
        @NativeMethod
        public void echo(String data, String key, BridgeCallback callback) {
            // parseParams gives null on bad data, and echo then sends nothing itself;
            // badJsonIsAnsweredNotThrown still expects CODE_PARAM_ERROR under the key, so that
            // answer comes from outside echo.
            HashMap<String, Object> params = ParamsParser.parseParams(data, key, callback);
            if (params != null) {
                GameBridge.nativeCallGame(callback, key, JsonResults.data(params.get("text")));
            }
        }

        @NativeMethod
        public void echoAll(String data, ArrayList<String> keys, BridgeCallback callback) {
            for (String key : keys) {
                GameBridge.nativeCallGame(callback, key, JsonResults.data(data));
            }
        }

        public void hidden(String data, String key, BridgeCallback callback) {
        }
    }

    private Game game;

    @Before
    public void start() {
        game = Game.start();
        // Registered after Game.start, on the application that game's activity runs in; the tests
        // reach echo and echoAll only through this call.
        new EchoPlugin().initEngine(game.activity.getApplication());
    }

    @Test
    public void aRegisteredMethodAnswersOnItsCallback() throws Exception {
        game.run("echo onEcho {\"text\":\"hi\"}");

        JSONObject answer = game.await("onEcho", 0);
        assertEquals(0, answer.getInt("code"));
        assertEquals("hi", answer.getString("data"));
    }

    @Test
    public void aListMethodGetsEveryCallbackName() throws Exception {
        game.run("echoAll [\"first\",\"second\"] x");

        assertEquals("x", game.await("first", 0).getString("data"));
        assertEquals("x", game.await("second", 0).getString("data"));
    }

    @Test
    public void unknownAndUnmarkedMethodsAreAnsweredWithAnError() throws Exception {
        game.run("nosuch onNoSuch {}");
        game.run("hidden onHidden {}");

        assertEquals(JsonResults.CODE_FAILURE, game.await("onNoSuch", 0).getInt("code"));
        assertEquals(JsonResults.CODE_FAILURE, game.await("onHidden", 0).getInt("code"));
    }

    @Test
    public void badJsonIsAnsweredNotThrown() throws Exception {
        game.run("echo onEcho {not json");
        // A callback argument that is not a JSON array still gets an answer, under the raw text
        // used as one name.
        game.run("echoAll notAList x");

        assertEquals(JsonResults.CODE_PARAM_ERROR, game.await("onEcho", 0).getInt("code"));
        assertEquals(JsonResults.CODE_FAILURE, game.await("notAList", 0).getInt("code"));
    }
}
