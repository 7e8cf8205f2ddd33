/*
 * Stand-in for the Facebook SDK's FacebookSdk: its start (setAutoInitEnabled(..),
 * fullyInitialize()), the app's activities it follows once started for an app (sdkInitialize),
 * debug logging (setIsDebugEnabled(..) turns it on, addLoggingBehavior(..) adds a behavior; a
 * behavior logs when both are on), and whether a Facebook app is installed on the device.
 */
package com.facebook;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.Set;

public final class FacebookSdk {

    public static final String FACEBOOK_APP = "com.facebook.katana";
    public static final String MESSENGER_APP = "com.facebook.orca";

    private static boolean autoInitEnabled;
    private static boolean fullyInitialized;
    private static Application application;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static boolean debugEnabled;
    private static final Set<LoggingBehavior> behaviors = EnumSet.noneOf(LoggingBehavior.class);

    private FacebookSdk() {
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    /**
     * Fully initializes the SDK: auto init is on from now on.
     */
    public static void fullyInitialize() {
        autoInitEnabled = true;
        fullyInitialized = true;
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        behaviors.add(behavior);
    }

    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return debugEnabled && behaviors.contains(behavior);
    }

    public static boolean isFullyInitialized() {
        return fullyInitialized && autoInitEnabled;
    }

    /**
     * Starts the SDK for the app: from now on it knows the app's current activity.
     */
    public static synchronized void sdkInitialize(Context context) {
        // No app id is read, so a missing one never fails here, unlike the SDK, whose
        // sdkInitialize throws a FacebookException when no app id is set.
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
