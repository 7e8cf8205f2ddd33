/*
 * Checks AdCore's debug flag on every debug call, so logging follows the most recent init.
 */
package com.ads.core.base.log;

import android.util.Log;

import game.sdk.ad.AdCore;

/**
 * The ad core's log: debug lines in debug mode only, errors always.
 */
public class AdLog {

    public static void d(String tag, String msg) {
        if (AdCore.getInstance().getDebugMode().isEnabled()) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
