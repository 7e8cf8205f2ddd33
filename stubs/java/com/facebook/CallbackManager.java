/*
 * Stand-in for the Facebook SDK's CallbackManager: it hands the result of an activity started
 * by a login or a share (by its request code) to the callback registered for that code.
 * A result carries an error as the data Uri's "error_message" query parameter.
 */
package com.facebook;

import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {

    public static final int LOGIN_REQUEST_CODE = 0xface;
    public static final int SHARE_REQUEST_CODE = 0xface + 1;
    public static final int MESSAGE_REQUEST_CODE = 0xface + 2;

    /**
     * Handles the result of the activity started for one request code.
     */
    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    /**
     * The manager that a request code's latest callback was registered with.
     */
    private static final Map<Integer, CallbackManager> registered = new HashMap<>();

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
        registered.put(requestCode, this);
    }

    /**
     * @return whether a callback took the result
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    /**
     * Hands a result to the manager that registered the request code, for a flow whose result
     * does not come back through the host activity.
     */
    public static boolean deliver(int requestCode, int resultCode, Intent data) {
        CallbackManager manager = registered.get(requestCode);
        return manager != null && manager.onActivityResult(requestCode, resultCode, data);
    }

    public static Intent error(String message) {
        return new Intent(Intent.ACTION_VIEW, new Uri.Builder().scheme("fbconnect").authority("failure")
                .appendQueryParameter("error_message", message).build());
    }

    /**
     * @return the error a result carries, null when none
     */
    public static String errorOf(Intent data) {
        Uri uri = data == null ? null : data.getData();
        return uri == null || !uri.isHierarchical() ? null : uri.getQueryParameter("error_message");
    }
}
