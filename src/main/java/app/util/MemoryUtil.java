/*
 * Reads memory figures from ActivityManager and the Java runtime and returns them in megabytes;
 * each call queries afresh and keeps no state.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Memory figures in MB.
 */
public final class MemoryUtil {

    /**
     * A double, so byte counts divide without truncation: 1,610,612,736 bytes gives 1536.0.
     */
    private static final double MB = 1024 * 1024;

    private MemoryUtil() {
    }

    /**
     * @return the device's total memory
     */
    public static double totalMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.totalMem / MB;
    }

    /**
     * @return the most heap the app may use
     */
    public static double maxMemory(Context context) {
        // getMemoryClass is already given in megabytes, so this is not divided by MB.
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
    }

    /**
     * @return the heap the app uses now
     */
    public static double usedMemory() {
        Runtime runtime = Runtime.getRuntime();
        // The heap the runtime has taken minus its free part, that is, what is held now: 64 MB
        // taken with 16 MB free gives 48.0.
        return (runtime.totalMemory() - runtime.freeMemory()) / MB;
    }
}
