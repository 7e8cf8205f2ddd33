/*
 * Handles the permission jobs for the game. Every job starts with parseParams, which answers the
 * game itself and returns null when the data or its non-empty "permissions" list is missing.
 * hasPermission and forbidPermission answer at once. The two check jobs go through request, which
 * answers at once when all permissions are granted; otherwise it stores one pending entry and asks
 * the system. The host activity must then call onRequestPermissionsResult with the same code,
 * which removes the entry, optionally shows the reminder dialog, and answers the game.
 */
package app.jsbridge.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.params.ParamsParser;
import gamesdk.core.plugin.bridge.result.JsonResults;
import gamesdk.core.plugin.runtime.AdSdk;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The permission jobs. Their data names the permissions: {"permissions":["android.permission.CAMERA"]};
 * the answer maps each permission to its state. A request's result comes back through the host
 * activity's onRequestPermissionsResult.
 */
public final class PermissionActions {

    /**
     * These codes are both the system request codes and the keys of pending, so the host must pass
     * them back unchanged.
     */
    public static final int REQUEST_CHECK = 4101;
    public static final int REQUEST_CHECK_WITH_REMIND = 4102;

    private static final String KEY = "permissions";

    /**
     * The requests waiting for their result, by request code: {permissions, callbackHandler,
     * callback, remind message}.
     */
    private static final Map<Integer, Object[]> pending = new HashMap<>();

    private PermissionActions() {
    }

    /**
     * Answers whether each permission is granted.
     */
    public static void hasPermission(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // A null here means the game has already been told what is wrong.
        HashMap<String, Object> params = parseParams(optionsParams, callbackHandler, callback);
        if (params != null) {
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.data(grantStates(permissionsOf(params))));
        }
    }

    /**
     * Asks the user for the permissions not granted yet, then answers whether each is granted.
     */
    public static void checkPermission(String optionsParams, String callbackHandler, BridgeCallback callback) {
        HashMap<String, Object> params = parseParams(optionsParams, callbackHandler, callback);
        if (params != null) {
            // A null message marks a request that never shows the reminder dialog.
            request(REQUEST_CHECK, permissionsOf(params), callbackHandler, callback, null);
        }
    }

    /**
     * As checkPermission; when the user refuses, a dialog with the data's "message" offers the
     * app's settings page.
     */
    public static void checkPermissionWithRemindDialog(String optionsParams, String callbackHandler, BridgeCallback callback) {
        HashMap<String, Object> params = parseParams(optionsParams, callbackHandler, callback);
        if (params != null) {
            String message = (String) params.get("message");
            request(REQUEST_CHECK_WITH_REMIND, permissionsOf(params), callbackHandler, callback,
                    TextUtils.isEmpty(message) ? "请在设置中开启所需权限" : message);
        }
    }

    /**
     * Answers whether each permission is forbidden: refused, and the system will not ask again.
     */
    public static void forbidPermission(String optionsParams, String callbackHandler, BridgeCallback callback) {
        HashMap<String, Object> params = parseParams(optionsParams, callbackHandler, callback);
        if (params == null) {
            return;
        }
        // The activity is needed because only it can tell whether the system would show a
        // rationale.
        Activity activity = AdSdk.GameContext.getActivity();
        Map<String, Boolean> forbidden = new LinkedHashMap<>();
        for (Map.Entry<String, Boolean> state : grantStates(permissionsOf(params)).entrySet()) {
            // A granted permission always maps to false. A denied one maps to true whenever the
            // system gives no rationale, e.g. CAMERA denied with rationale false maps to true.
            forbidden.put(state.getKey(), !state.getValue() && !activity.shouldShowRequestPermissionRationale(state.getKey()));
        }
        GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.data(forbidden));
    }

    /**
     * The host activity's permission result: answers the request of that code with the states
     * the system now holds.
     */
    public static void onRequestPermissionsResult(int requestCode) {
        Object[] request;
        synchronized (pending) {
            // Removing under the lock means each request is answered once, and a repeated call
            // with the same code finds nothing.
            request = pending.remove(requestCode);
        }
        if (request == null) {
            // Codes that are not pending (another component's, or already answered) are ignored.
            return;
        }
        // request[0] holds the permissions originally asked for, so the answer lists exactly
        // those.
        Map<String, Boolean> states = grantStates((String[]) request[0]);
        // The dialog shows only for remind requests, and only when at least one permission is
        // still refused, e.g. {CAMERA:true, RECORD_AUDIO:false}.
        if (request[3] != null && states.containsValue(false)) {
            Activity activity = AdSdk.GameContext.getActivity();
            new AlertDialog.Builder(activity)
                    .setMessage((String) request[3])
                    .setPositiveButton("去设置", (dialog, which) -> AppPermissionUtil.openSettings(activity))
                    .setNegativeButton("取消", null)
                    .show();
        }
        // The game is answered right away and does not wait for the dialog.
        GameBridge.nativeCallGame((BridgeCallback) request[2], (String) request[1], JsonResults.data(states));
    }

    private static void request(int requestCode, String[] permissions, String callbackHandler, BridgeCallback callback, String message) {
        // When everything is already granted, there is no system prompt and nothing is stored.
        if (!grantStates(permissions).containsValue(false)) {
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.data(grantStates(permissions)));
            return;
        }
        synchronized (pending) {
            // The system takes one request at a time and at once refuses any made meanwhile, so a
            // second request is refused here, and the one in progress keeps its answer.
            if (!pending.isEmpty()) {
                // The refused caller gets an error answer, while the pending request keeps its
                // place.
                GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.error("已有权限申请进行中"));
                return;
            }
            // The entry is stored before asking the system, so a result that arrives at once still
            // finds it.
            pending.put(requestCode, new Object[]{permissions, callbackHandler, callback, message});
        }
        // This runs outside the lock; the system's answer comes later through the host activity.
        AdSdk.GameContext.getActivity().requestPermissions(permissions, requestCode);
    }

    private static Map<String, Boolean> grantStates(String[] permissions) {
        Map<String, Boolean> states = new LinkedHashMap<>();
        // LinkedHashMap keeps the order given; a permission listed twice appears once.
        for (String permission : permissions) {
            // Each permission is checked against this process's own pid and uid through the
            // application context.
            states.put(permission, AdSdk.GameContext.getApplication().checkPermission(permission, Process.myPid(), Process.myUid())
                    == PackageManager.PERMISSION_GRANTED);
        }
        return states;
    }

    /**
     * @return the data as a map, or null after telling the game the permissions are missing
     */
    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> parseParams(String optionsParams, String callbackHandler, BridgeCallback callback) {
        HashMap<String, Object> params = ParamsParser.parseParams(optionsParams, callbackHandler, callback);
        if (params == null) {
            return null;
        }
        Object permissions = params.get(KEY);
        // Anything that is not a non-empty list (missing, a string, or []) is answered with
        // missingParam("permissions").
        if (!(permissions instanceof List) || ((List<Object>) permissions).isEmpty()) {
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.missingParam(KEY));
            return null;
        }
        return params;
    }

    @SuppressWarnings("unchecked")
    private static String[] permissionsOf(HashMap<String, Object> params) {
        // The list elements become the String[] the platform calls take.
        return ((List<Object>) params.get(KEY)).toArray(new String[0]);
    }
}
