/*
 * Declares the tenjin calls the game can make: starting the SDK at once or after a delay, and
 * sending plain, ad impression and revenue events, each answered through a BridgeCallback.
 */
package game.sdk.kit.feature.tenjin.api;

import gamesdk.core.plugin.bridge.callback.BridgeCallback;

/**
 * tenjin 归因与事件上报
 */
public interface TenJinApi {

    void initTenjinSDKDelay(String data, String callbackId, BridgeCallback callback);

    void initTenjin(String data, String callbackId, BridgeCallback callback);

    void sendTenjinLog(String data, String params, BridgeCallback callback);

    void sendTenjinAdImpressionLog(String data, String params, BridgeCallback callback);

    void sendTenjinRevenueLog(String data, String params, BridgeCallback callback);
}
