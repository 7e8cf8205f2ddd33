package app.facebook.bridge;

import gamesdk.core.plugin.bridge.callback.BridgeCallback;

/**
 * Each call takes a params string, a callbackHandler name and a callback. The shown handlers send
 * every result back through GameBridge.nativeCallGame with those last two.
 */
public interface FacebookBridge {
    /**
     * facebook login
     */
    void loginFacebook(String params, String callbackHandler, BridgeCallback callback);

    /**
     * get deep link
     */
    void obtainFacebookDeepLink(String params, String callbackHandler, BridgeCallback callback);

    /**
     * send facebook log
     */
    void sendFacebookLog(String params, String callbackHandler, BridgeCallback callback);

    /**
     * send facebook custom log
     */
    void sendFacebookCustomLog(String params, String callbackHandler, BridgeCallback callback);

    /**
     * share content to facebook
     */
    void shareFacebook(String params, String callbackHandler, BridgeCallback callback);

    /**
     * share content to messenger
     */
    void shareMessenger(String params, String callbackHandler, BridgeCallback callback);
}
