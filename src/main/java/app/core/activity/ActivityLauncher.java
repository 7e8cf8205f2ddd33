/*
 * Holds one ActivityListener at a time. launch stores the listener and then starts it, the host
 * forwards each result through onActivityResult, and shutdown drops the listener so later results
 * go nowhere.
 */
package app.core.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Runs a piece of work on the host activity and hands it the activity results that follow, until
 * {@link #shutdown()}.
 */
public class ActivityLauncher {

    private ActivityListener listener;

    public void launch(Activity activity, ActivityListener listener) {
        // A second launch replaces the earlier listener, which then hears no more results.
        this.listener = listener;
        listener.onActivityStarted(activity);
    }

    /**
     * Called by the host activity with each result it gets.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The field is read once into a local, so a shutdown between the check and the call cannot
        // null it.
        ActivityListener current = listener;
        if (current != null) {
            current.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void shutdown() {
        listener = null;
    }
}
