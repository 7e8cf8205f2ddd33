/*
 * Tracks launches for each install in private preferences. start fixes once per run whether the
 * game had ever been entered, report marks it entered and counts the launch, and reset lets the
 * next query read again. start reads through AdSdk.GameContext, so the environment must be started
 * first. All methods share one lock.
 */
package gamesdk.core.plugin.bridge.gate;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import gamesdk.core.plugin.runtime.AdSdk;

/**
 * Remembers the app's launches in its SharedPreferences. The first launch is the one before the
 * game was ever entered; what it is stays fixed for the whole run.
 */
public class AdGate {

    private static final String PREFS = "game_sdk_ad_gate";
    private static final String KEY_ENTERED = "game_entered";
    private static final String KEY_LAUNCHES = "launch_count";

    private static final AdGate INSTANCE = new AdGate();

    private Boolean firstLaunch;

    public static AdGate getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Fixes whether this run is the first launch, if nothing asked before.
     */
    public synchronized void start() {
        if (firstLaunch == null) {
            // Read before any report writes, so a first launch stays first for the whole run, even
            // after report.
            firstLaunch = !prefs(AdSdk.GameContext.getContext()).getBoolean(KEY_ENTERED, false);
        }
    }

    /**
     * Records that the game was entered in this launch.
     */
    public synchronized void report(Application application) {
        start();
        SharedPreferences prefs = prefs(application);
        // Each call adds one; on a fresh install the first report stores 1 and logs "AdGate launch
        // 1 (first)".
        int launches = prefs.getInt(KEY_LAUNCHES, 0) + 1;
        // apply writes in the background, and the next run's start reads the entered flag as true.
        prefs.edit().putBoolean(KEY_ENTERED, true).putInt(KEY_LAUNCHES, launches).apply();
        AdSdk.logger.info("AdGate launch " + launches + (firstLaunch ? " (first)" : ""));
    }

    public synchronized boolean isFirstLaunch() {
        start();
        return firstLaunch;
    }

    /**
     * Forgets what this run was, for a new start of the SDK.
     */
    public synchronized void reset() {
        firstLaunch = null;
    }
}
