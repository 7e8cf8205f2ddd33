/*
 * Keeps the game's three clocks on the monotonic elapsed-realtime clock, so they do not jump when
 * the device's wall clock changes. getInstance makes one clock per Application and registers it
 * for lifecycle callbacks. The pause and resume callbacks add up background time, and
 * syncServerTime anchors the server time. getTimes works out all three values at the moment of the
 * call, and every access to state is synchronized.
 */
package game.sdk.lib.bridge.time;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;

import gamesdk.core.plugin.runtime.AdSdk;

/**
 * The game's clock, everything in seconds: the server time (the time the game last synced, in
 * seconds since the epoch, plus the time since; 0 before the first sync), how long the app has
 * run, and how long it has spent in the background (from an activity's pause to the next resume,
 * counted from the clock's first use).
 */
public class MimeticClock implements Application.ActivityLifecycleCallbacks {

    private static MimeticClock instance;

    private final Application application;
    private final long startElapsed;
    private long serverTime;
    private long syncElapsed;
    private boolean synced;
    private long backgroundMillis;
    private long backgroundSince = -1;

    private MimeticClock(Application application) {
        this.application = application;
        // On API 24 and later the run time counts from the process's start; on earlier versions it
        // counts from this clock's creation.
        startElapsed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Process.getStartElapsedRealtime() : SystemClock.elapsedRealtime();
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * @return the clock of the application the SDK runs in
     */
    public static synchronized MimeticClock getInstance() {
        Application application = AdSdk.GameContext.getApplication();
        // A new clock is made when the game context's Application differs from the one this clock
        // was built for.
        if (instance == null || instance.application != application) {
            instance = new MimeticClock(application);
        }
        return instance;
    }

    /**
     * @return {server time, app run time, background run time}, in seconds
     */
    public synchronized long[] getTimes() {
        long now = SystemClock.elapsedRealtime();
        // Example: synced to 1000 at elapsed 50,000 ms and asked at 53,500 ms, this gives 1000 + 3
        // = 1003; integer division drops the spare 500 ms.
        long server = !synced ? 0 : serverTime + (now - syncElapsed) / 1000;
        // A pause that is still open counts up to now: 2000 ms stored plus 1500 ms since the pause
        // gives 3 seconds.
        long background = backgroundMillis + (backgroundSince < 0 ? 0 : now - backgroundSince);
        return new long[]{server, (now - startElapsed) / 1000, background / 1000};
    }

    /**
     * @param serverTime the server's time in seconds since the epoch
     */
    public synchronized void syncServerTime(long serverTime) {
        this.serverTime = serverTime;
        syncElapsed = SystemClock.elapsedRealtime();
        synced = true;
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        backgroundSince = SystemClock.elapsedRealtime();
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        // Every pause-to-resume gap adds up, including the short one when one activity gives way
        // to another; the -1 check ignores a resume that had no pause before it.
        if (backgroundSince >= 0) {
            backgroundMillis += SystemClock.elapsedRealtime() - backgroundSince;
            backgroundSince = -1;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
