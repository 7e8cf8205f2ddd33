/*
 * Stand-in for androidx.core's NotificationManagerCompat (androidx.core is served only as an AAR):
 * whether the user lets this app post notifications, as the system's NotificationManager says.
 */
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationManagerCompat {

    private final Context context;

    private NotificationManagerCompat(Context context) {
        this.context = context;
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    /**
     * @return false when the user switched the app's notifications off (the system tells from
     * Android 7 on; before that they count as on)
     */
    public boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return true;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.areNotificationsEnabled();
    }
}
