/*
 * Turns a bridge call's data string into a map and answers the parameter error itself, so callers
 * only need to stop on null.
 */
package gamesdk.core.plugin.bridge.params;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.result.JsonResults;

import java.util.HashMap;

/**
 * Reads a bridge call's data as a JSON object.
 */
public final class ParamsParser {

    private ParamsParser() {
    }

    /**
     * @return the object's entries, or null after answering {@link JsonResults#paramError()} on
     * name when data is empty or not a JSON object
     */
    public static HashMap<String, Object> parseParams(String data, String name, BridgeCallback callback) {
        HashMap<String, Object> params = null;
        try {
            // Null or empty data yields null and a JSON array or malformed text throws, and both
            // end in the error answer; numbers come back as Double.
            params = new Gson().fromJson(data, new TypeToken<HashMap<String, Object>>() {
            }.getType());
        } catch (JsonParseException e) {
            // answered below
        }
        if (params == null) {
            GameBridge.nativeCallGame(callback, name, JsonResults.paramError());
        }
        return params;
    }
}
