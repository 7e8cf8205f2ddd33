/*
 * Checks share parameters for the bridge. Every failed check goes through fail, which logs a
 * warning and answers the game with paramError. A caller should stop as soon as parse returns null
 * or isMissing or isEmpty returns true, because the game has already had its answer and a second
 * one would follow it.
 */
package app.bridge.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

import app.core.model.ShareContentInfo;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.result.JsonResults;
import gamesdk.core.plugin.runtime.AdSdk;

/**
 * Checks share params. Each check that fails answers paramError to the game.
 */
public final class ShareValidator {

    private ShareValidator() {
    }

    /**
     * @return the share params, or null after answering paramError when they are empty or not JSON
     */
    public static ShareContentInfo parse(String params, String callbackHandler, BridgeCallback callback) {
        ShareContentInfo info = null;
        try {
            // Gson returns null rather than throwing for null or empty input, so the null check
            // below covers that case as well as malformed JSON.
            info = new Gson().fromJson(params, ShareContentInfo.class);
        } catch (JsonParseException e) {
            // answered below
        }
        if (info == null) {
            fail(params, callbackHandler, callback);
        }
        return info;
    }

    /**
     * @return true after answering paramError when the part is missing
     */
    public static boolean isMissing(Object part, String params, String callbackHandler, BridgeCallback callback) {
        if (part != null) {
            return false;
        }
        fail(params, callbackHandler, callback);
        return true;
    }

    /**
     * @return true after answering paramError when the list is missing or empty
     */
    public static boolean isEmpty(List<?> list, String params, String callbackHandler, BridgeCallback callback) {
        // An empty list is refused exactly like a missing one.
        if (list != null && !list.isEmpty()) {
            return false;
        }
        fail(params, callbackHandler, callback);
        return true;
    }

    private static void fail(String params, String callbackHandler, BridgeCallback callback) {
        // The raw params text is logged as it came in.
        AdSdk.logger.warn("分享参数错误: " + params);
        GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.paramError());
    }
}
