/*
 * Reads the status bar height from the framework's status_bar_height dimension resource.
 */
package app.core.util;

import android.content.Context;

public final class BarUtils {

    private BarUtils() {
    }

    /**
     * @return the system's status bar height in pixels, 0 where the system names none
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no such resource exists, hence the id > 0 check.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
