/*
 * Declares the common jobs the game calls through the bridge. Each method takes the game's data
 * string, the name of the game callback that gets the answer, and the BridgeCallback that carries
 * it.
 */
package game.sdk.lib.feature.common.bridge;

import gamesdk.core.plugin.bridge.callback.BridgeCallback;

import java.util.ArrayList;

/**
 * The common jobs the game calls.
 */
public interface CommonBridge {

    /**
     * Pairs with launchApp; AppInfo's enter_game flag tells the two apart.
     */
    void enterGame(String data, String callbackMethodName, BridgeCallback callBacks);

    void launchApp(String data, String callbackMethodName, BridgeCallback callBacks);

    void exitGame(String data, String callbackMethodName, BridgeCallback callBacks);

    void getMimeticTimes(String data, String callbackMethodName, BridgeCallback callBacks);

    void hideSplashView(String data, String callbackMethodName, BridgeCallback callBacks);

    void launchSystemH5(String data, String callbackMethodName, BridgeCallback callBacks);

    void launchCustomH5(String data, String callbackMethodName, BridgeCallback callBacks);

    void sendSystemEmail(String data, String callbackMethodName, BridgeCallback callBacks);

    void syncTimeSchedule(String data, String callbackMethodName, BridgeCallback callBacks);

    /**
     * Takes a list of callback names instead of one, so a download's outcome and its progress can
     * go to separate game callbacks.
     */
    void downloadFile(String data, ArrayList<String> callbackMethodNames, BridgeCallback callBacks);

    void downloadPictures(String data, String callbackMethodName, BridgeCallback callBacks);

    void downloadFilePause(String data, String callbackMethodName, BridgeCallback callBacks);

    void copyFileFromAssets(String data, String callbackMethodName, BridgeCallback callBacks);

    void launchHome(String data, String callbackMethodName, BridgeCallback callBacks);

    void httpGETRequest(String data, String callbackMethodName, BridgeCallback callBacks);

    void httpPOSTRequest(String data, String callbackMethodName, BridgeCallback callBacks);
}
