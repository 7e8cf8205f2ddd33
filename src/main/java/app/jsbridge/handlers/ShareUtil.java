/*
 * Builds a system share chooser for plain text taken from the game's data; the caller has to start
 * the returned Intent.
 */
package app.jsbridge.handlers;

import android.content.Intent;
import android.text.TextUtils;

import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.params.ParamsParser;
import gamesdk.core.plugin.bridge.result.JsonResults;

import java.util.HashMap;

public final class ShareUtil {

    private ShareUtil() {
    }

    /**
     * @return the system share sheet for the data's "content" text (titled by its optional
     * "title"), or null after telling the game what is wrong with the data
     */
    public static Intent createShareIntent(String optionsParams, String callbackHandler, BridgeCallback callback) {
        HashMap<String, Object> params = ParamsParser.parseParams(optionsParams, callbackHandler, callback);
        // ParamsParser has already answered the game when it returns null.
        if (params == null) {
            return null;
        }
        String content = (String) params.get("content");
        // Missing or empty content is answered with missingParam("content") and gives no Intent.
        if (TextUtils.isEmpty(content)) {
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.missingParam("content"));
            return null;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, content);
        // A missing "title" passes null, which the chooser accepts.
        return Intent.createChooser(send, (String) params.get("title"));
    }
}
