/*
 * Stand-in for the Facebook SDK's FacebookSdk: its start (i0(..) auto init, c() full init),
 * the app's activities it follows once started for an app (sdkInitialize), and whether a
 * Facebook app is installed on the device.
 */
package com.facebook;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class FacebookSdk {

    public static final String FACEBOOK_APP = "com.facebook.katana";
    public static final String MESSENGER_APP = "com.facebook.orca";

    private static boolean autoInitEnabled;
    private static boolean fullyInitialized;
    private static Application application;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private FacebookSdk() {
    }

    public static void i0(boolean enabled) {
        autoInitEnabled = enabled;
    }

    /**
     * Fully initializes the SDK: auto init is on from now on.
     */
    public static void c() {
        autoInitEnabled = true;
        fullyInitialized = true;
    }

    public static boolean isFullyInitialized() {
        return fullyInitialized && autoInitEnabled;
    }

    /**
     * Starts the SDK for the app: from now on it knows the app's current activity.
     */
    public static synchronized void sdkInitialize(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (app == application) {
            return;
        }
        application = app;
        currentActivity = new WeakReference<>(null);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * @return the app's latest started activity, null when none
     */
    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
