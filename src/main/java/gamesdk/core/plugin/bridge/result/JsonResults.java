/*
 * Builds every answer string through one private builder; the public methods only choose the code,
 * message and data. Success always carries code 0 and msg "success", and failures carry -1 unless
 * a named code applies.
 */
package gamesdk.core.plugin.bridge.result;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers to the game, all of one shape: {"code":int,"msg":String,"data":any}. Code 0 is success.
 */
public final class JsonResults {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILURE = -1;
    public static final int CODE_PARAM_ERROR = 1001;
    public static final int CODE_CANCELLED = 1002;
    public static final int CODE_APP_NOT_INSTALLED = 1003;
    public static final int CODE_EMPTY_RESULT = 1004;

    /**
     * serializeNulls keeps "data":null in the output, and disabled HTML escaping leaves characters
     * such as < and = as written.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private JsonResults() {
    }

    private static String of(int code, String msg, Object data) {
        // A linked map keeps code, msg and data in that order.
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        // org.json values (e.g. a Graph API answer) go in as the JSON they hold
        result.put("data", data instanceof JSONObject || data instanceof JSONArray ? JsonParser.parseString(data.toString()) : data);
        return GSON.toJson(result);
    }

    public static String success() {
        // Gives {"code":0,"msg":"success","data":null}.
        return of(CODE_SUCCESS, "success", null);
    }

    public static String success(Object data) {
        return of(CODE_SUCCESS, "success", data);
    }

    public static String data(Object data) {
        return success(data);
    }

    public static String ofNull() {
        return success(null);
    }

    public static String ofBoolean(boolean value) {
        // true gives {"code":0,"msg":"success","data":true}.
        return success(value);
    }

    public static String failure() {
        return failure("failure");
    }

    public static String failure(String msg) {
        return failure(CODE_FAILURE, msg);
    }

    public static String failure(int code, String msg) {
        return failure(code, msg, null);
    }

    /**
     * Every failure variant ends here, with data null unless given.
     */
    public static String failure(int code, String msg, Object data) {
        return of(code, msg, data);
    }

    public static String error(String msg) {
        return failure(CODE_FAILURE, msg);
    }

    public static String error(Throwable throwable) {
        // A null message becomes the text "null", so msg is never null here.
        return error(String.valueOf(throwable.getMessage()));
    }

    public static String paramError() {
        return failure(CODE_PARAM_ERROR, "parameter error");
    }

    public static String invalidParams() {
        return paramError();
    }

    public static String missingParam(String name) {
        // missingParam("placement") gives code 1001 with msg "missing parameter: placement".
        return failure(CODE_PARAM_ERROR, "missing parameter: " + name);
    }

    public static String cancelled() {
        return failure(CODE_CANCELLED, "cancelled");
    }

    public static String appNotInstalled() {
        return failure(CODE_APP_NOT_INSTALLED, "app not installed");
    }

    public static String emptyResult() {
        return failure(CODE_EMPTY_RESULT, "empty result");
    }

    public static String requestError(int code, String msg) {
        // Passes the caller's code through unchanged.
        return failure(code, msg);
    }
}
