/*
 * Stand-in for SafeDK's ad-monitoring touch hook (an outside ad service): it counts and logs the
 * touches the app reports.
 */
package com.safedk.android.analytics.brandsafety;

import android.util.Log;
import android.view.MotionEvent;

public class DetectTouchUtils {

    public static int touches;

    public static void activityOnTouch(String source, MotionEvent event) {
        touches++;
        Log.d("SafeDK", "touch from " + source + " at " + event.getX() + "," + event.getY());
    }
}
