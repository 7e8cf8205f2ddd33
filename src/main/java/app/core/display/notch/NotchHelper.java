/*
 * Provides a singleton that tells whether a window's display has a cutout, using WindowInsets from
 * API 28 on.
 */
package app.core.display.notch;

import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;

public final class NotchHelper {

    private static final NotchHelper INSTANCE = new NotchHelper();

    private NotchHelper() {
    }

    public static NotchHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @return whether the window's screen has a cutout (notch); false before Android 9, which
     * does not tell
     */
    public boolean hasNotch(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // Root insets are null until the decor view is attached, so a call made before the window
        // shows returns false.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
