/*
 * Stand-in for the Facebook SDK's MessageDialog: shares through Messenger.
 */
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareContent;

public final class MessageDialog extends AppShareDialog {

    public MessageDialog(Activity activity) {
        super(activity, CallbackManager.MESSAGE_REQUEST_CODE, FacebookSdk.MESSENGER_APP);
    }

    public static void show(Activity activity, ShareContent content) {
        new MessageDialog(activity).share(content);
    }
}
