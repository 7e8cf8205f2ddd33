/*
 * Sends every logcat write under the single tag GameSdk behind one flag, which starts on and is
 * set from settings.logcatEnable when the SDK starts.
 */
package gamesdk.core.common.base.app;

import android.util.Log;

/**
 * The SDK's log, to logcat while the app config enables it.
 */
public class GameLog {

    private static final String TAG = "GameSdk";

    /**
     * Volatile, so a change made on one thread is seen by log calls on other threads.
     */
    private volatile boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void debug(String msg) {
        if (enabled) Log.d(TAG, msg);
    }

    public void info(String msg) {
        if (enabled) Log.i(TAG, msg);
    }

    public void warn(String msg) {
        if (enabled) Log.w(TAG, msg);
    }

    public void error(String msg) {
        if (enabled) Log.e(TAG, msg);
    }
}
