/*
 * Provides static readers of device and app identifiers: the IMEI, the Android ID, the package
 * name, and a share referral that equals the package name.
 */
package app.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * @return the device's IMEI, "" where the system does not give it to this app
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null manager or a null IMEI both become "".
            String imei = manager == null ? null : manager.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException | UnsupportedOperationException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // The setting is returned as it stands, with no fallback, so it can be null.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * @return the app's id, its package name
     */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /**
     * @return the referral that shares made by this app carry: its app id
     */
    public static String getRef(Context context) {
        // Always the same value as getAppId, so changing the package changes the referral too.
        return getAppId(context);
    }
}
