/*
 * Stand-in for the MSA OAID SDK's entry (the device id service of China's Mobile Security
 * Alliance). The device's OAID is made on the first ask and kept in preferences, as a device keeps
 * it until reset; the listener gets it at once.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class MdidSdkHelper {

    /**
     * The SDK's code when it is called before JLibrary.InitEntry.
     */
    public static final int INIT_HELPER_CALL_ERROR = 1008615;

    /**
     * @return 0 when the listener was answered, else the SDK's error code
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (!JLibrary.loaded) {
            return INIT_HELPER_CALL_ERROR;
        }
        SharedPreferences prefs = context.getSharedPreferences("msa_oaid", Context.MODE_PRIVATE);
        String oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            // A random UUID kept in this app's preferences, so clearing app data changes it here,
            // unlike a device's OAID.
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", oaid).apply();
        }
        if (isLogOn) {
            Log.d("MSA", "oaid ready");
        }
        String id = oaid;
        listener.OnSupport(true, () -> id);
        return 0;
    }
}
