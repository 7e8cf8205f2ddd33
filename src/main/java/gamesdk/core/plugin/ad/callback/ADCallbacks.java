/*
 * Declares the ad calls that GameBridge dispatches from the game, each taking the call's data
 * string, its callback name or names, and the channel to answer on. Methods taking an ArrayList
 * receive the names GameBridge parsed from a JSON array, which it rejects when empty; the others
 * receive the callbacks string as sent. When an implementation throws, GameBridge answers a
 * failure under the first name.
 */
package gamesdk.core.plugin.ad.callback;

import gamesdk.core.plugin.bridge.callback.BridgeCallback;

import java.util.ArrayList;

/**
 * The ad calls of the game. Methods with a list of callback names answer on the first, report the
 * ad's load on the second (and the dialog's show on the third).
 */
public interface ADCallbacks {

    void showADSplashView(String paramsString, ArrayList<String> keys, BridgeCallback callback);

    void preloadADBannerView(String paramsString, ArrayList<String> keys, BridgeCallback callback);

    void showADBannerView(String paramsString, ArrayList<String> keys, BridgeCallback callback);

    /**
     * Hide, adjust, check, fetch and set calls take one name and answer on it.
     */
    void hideADBannerView(String paramsString, String eventName, BridgeCallback callback);

    void preloadADDialogView(String paramsString, ArrayList<String> keys, BridgeCallback callback);

    void showADDialogView(String paramsString, ArrayList<String> keys, BridgeCallback callback);

    void hideADDialogView(String paramsString, String eventName, BridgeCallback callback);

    void adjustADDialogView(String paramsString, String eventName, BridgeCallback callback);

    void preloadADInterstitialVideo(String paramsString, ArrayList<String> keys, BridgeCallback callback);

    void showADInterstitialVideo(String paramsString, ArrayList<String> keys, BridgeCallback callback);

    void preloadADRewardVideo(String paramsString, ArrayList<String> keys, BridgeCallback callback);

    void showADRewardVideo(String paramsString, ArrayList<String> keys, BridgeCallback callback);

    void checkADRewardVideoAvailable(String paramsString, String eventName, BridgeCallback callback);

    void checkADInterstitialAvailable(String paramsString, String eventName, BridgeCallback callback);

    void fetchLocalRemoteADConfig(String paramsString, String eventName, BridgeCallback callback);

    void setServerADConfig(String paramsString, String eventName, BridgeCallback callback);
}
