/*
 * Opens this app's page in the system settings.
 */
package app.jsbridge.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class AppPermissionUtil {

    private AppPermissionUtil() {
    }

    /**
     * Opens the system page of this app, where its permissions are switched.
     */
    public static void openSettings(Activity activity) {
        // The "package:<name>" Uri targets the page of this app, not the general app list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
