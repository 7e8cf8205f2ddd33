/*
 * Stand-in for the Facebook SDK's ShareDialog: shares through the Facebook app, which it can do
 * when that app is installed.
 */
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareContent;

public final class ShareDialog extends AppShareDialog {

    public enum Mode {
        AUTOMATIC
    }

    public ShareDialog(Activity activity) {
        super(activity, CallbackManager.SHARE_REQUEST_CODE, FacebookSdk.FACEBOOK_APP);
    }

    public boolean canShow(ShareContent content, Mode mode) {
        // Only the app's presence counts here, unlike the SDK's AUTOMATIC mode, which can fall
        // back to a web dialog.
        return isAppInstalled();
    }

    public void show(ShareContent content, Mode mode) {
        share(content);
    }
}
