/*
 * Declares the UI calls the game makes: reading and setting the screen orientation, showing and
 * hiding an input keyboard, and opening a date picker; showKeyboard alone takes several callback
 * keys.
 */
package game.sdk.kit.feature.ui.api;

import gamesdk.core.plugin.bridge.callback.BridgeCallback;

import java.util.ArrayList;

/**
 * ui 界面能力
 */
public interface UIApi {

    void getOrientation(String data, String jsCallKey, BridgeCallback callback);

    void setRequestedOrientation(String data, String jsCallKey, BridgeCallback callback);

    void showKeyboard(String data, ArrayList<String> jsCallKeys, BridgeCallback callback);

    void hideKeyboard(String data, String jsCallKey, BridgeCallback callback);

    void openDatePickerDialog(String data, String jsCallKey, BridgeCallback callback);
}
