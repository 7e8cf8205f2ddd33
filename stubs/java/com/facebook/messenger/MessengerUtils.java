/*
 * Stand-in for the Facebook SDK's MessengerUtils: hasMessengerInstalled(..) tells whether
 * Messenger is installed.
 */
package com.facebook.messenger;

import android.content.Context;

import com.facebook.FacebookSdk;

public class MessengerUtils {

    public static boolean hasMessengerInstalled(Context context) {
        return FacebookSdk.isInstalled(context, FacebookSdk.MESSENGER_APP);
    }
}
