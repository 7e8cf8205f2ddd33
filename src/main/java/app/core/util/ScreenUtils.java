/*
 * Reads the screen size in pixels from the resources' DisplayMetrics.
 */
package app.core.util;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * @return the screen's width in pixels
     */
    public static int getScreenWidth(Context context) {
        // The values follow the current orientation, so width and height swap on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @return the screen's height in pixels
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
