/*
 * Stand-in for the Facebook SDK's MessengerUtils: d(..) tells whether Messenger is installed.
 */
package com.facebook.messenger;

import android.content.Context;

import com.facebook.FacebookSdk;

public class MessengerUtils {

    public static boolean d(Context context) {
        return FacebookSdk.isInstalled(context, FacebookSdk.MESSENGER_APP);
    }
}
