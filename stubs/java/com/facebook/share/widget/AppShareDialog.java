/*
 * Stand-in for the Facebook SDK's share dialogs' common part: a share is handed to the
 * Facebook app (or Messenger) as a send intent. The share has gone through once that app has
 * taken it; it fails when the app is not there. The outcome reaches the callback registered
 * for the dialog's request code.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public abstract class AppShareDialog {

    private final Activity activity;
    private final int requestCode;
    private final String appPackage;

    AppShareDialog(Activity activity, int requestCode, String appPackage) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.appPackage = appPackage;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        callbackManager.registerCallback(requestCode, (resultCode, data) -> {
            String error = CallbackManager.errorOf(data);
            if (error != null) {
                callback.onError(new FacebookException(error));
            } else if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(new Sharer.Result());
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    boolean isAppInstalled() {
        return FacebookSdk.isInstalled(activity, appPackage);
    }

    void share(ShareContent content) {
        try {
            if (!isAppInstalled()) {
                throw new ActivityNotFoundException(appPackage + " is not installed");
            }
            activity.startActivity(content.toIntent().setPackage(appPackage));
            // Success is delivered as soon as the intent starts, whereas the SDK waits for the
            // Facebook app's own result in onActivityResult.
            CallbackManager.deliver(requestCode, Activity.RESULT_OK, null);
        } catch (ActivityNotFoundException e) {
            CallbackManager.deliver(requestCode, Activity.RESULT_CANCELED,
                    CallbackManager.error("Unable to share: " + e.getMessage()));
        }
    }
}
