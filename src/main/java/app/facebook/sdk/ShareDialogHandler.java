/*
 * Shows built share content to the user and reports the share outcome to the game. shareWithDialog
 * uses a Facebook ShareDialog in automatic mode, and shareWithMessengerDialog uses a Messenger
 * MessageDialog. Both register a callback on the shared CallbackManager that maps success, cancel
 * and error to success, cancelled and failure results.
 */
package app.facebook.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.messenger.MessengerUtils;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;

import gamesdk.core.plugin.runtime.AdSdk;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.result.JsonResults;

public class ShareDialogHandler {
    public static void shareWithDialog(CallbackManager callbackManager,
                                       ShareContent shareContent, String params, String callbackHandler, BridgeCallback callback) {

        ShareDialog shareDialog = new ShareDialog(AdSdk.GameContext.getActivity());
        // AUTOMATIC lets the SDK choose how to present the dialog; the same mode is used for
        // canShow and show.
        ShareDialog.Mode type = ShareDialog.Mode.AUTOMATIC;

        // When the dialog cannot show this content in automatic mode, the handler tries to launch
        // the Facebook app; only if that launch fails does the game get appNotInstalled, otherwise
        // the flow goes on to show the dialog.
        boolean canShow = shareDialog.canShow(shareContent, type);
        if (!canShow) {
            //尝试启动Facebook应用
            boolean successStarted = FacebookLoginHandler.launchFacebookApp();
            if (!successStarted) {
                GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.appNotInstalled());
                return;
            }
        }

        // The callback is registered before show, so the result delivered through callbackManager
        // reaches this listener.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {

            @Override
            public void onSuccess(Sharer.Result shareResult) {
                GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.success());

            }

            @Override
            public void onCancel() {
                GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.cancelled());
            }

            @Override
            public void onError(@NonNull FacebookException exception) {
                // The error's message becomes the failure text sent to the game.
                GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.failure(exception.getMessage()));
            }
        });

        shareDialog.show(shareContent, type);
    }

    public static void shareWithMessengerDialog(CallbackManager callbackManager,
                                                ShareContent shareContent, String params, String callbackHandler, BridgeCallback callback) {

        // When MessengerUtils.hasMessengerInstalled returns false, the game gets appNotInstalled and
        // no dialog is created.
        if (!MessengerUtils.hasMessengerInstalled(AdSdk.GameContext.getContext())) {
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.appNotInstalled());
            return;
        }

        Activity currentActivity = AdSdk.GameContext.getActivity();
        // The dialog is built on the current game activity, the same one passed to show.
        MessageDialog messageDialog = new MessageDialog(currentActivity);
        messageDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {

            @Override
            public void onSuccess(Sharer.Result shareResult) {
                GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.success());

            }

            @Override
            public void onCancel() {
                GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.cancelled());
            }

            @Override
            public void onError(@NonNull FacebookException exception) {
                GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.failure(exception.getMessage()));
            }
        });
        MessageDialog.show(currentActivity, shareContent);
    }
}
