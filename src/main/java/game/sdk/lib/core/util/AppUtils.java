/*
 * Helpers that leave the game: one ends the process outright, the other only sends the app to the
 * background.
 */
package game.sdk.lib.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import gamesdk.core.plugin.runtime.AdSdk;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Finishes the game's activities and ends the process.
     */
    public static void exitApp() {
        Activity activity = AdSdk.GameContext.getActivity();
        if (activity != null) {
            // Finishes this activity and the ones below it in its task first; the process is
            // killed whether or not an activity was available.
            activity.finishAffinity();
        }
        Process.killProcess(Process.myPid());
    }

    /**
     * Shows the home screen, leaving the app running behind it.
     */
    public static void launchHome(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
