/*
 * Stand-in for the Facebook SDK's AppLinkData. There is no Facebook server to keep the link a
 * user followed to this app: the deferred app link is the link the app's current activity was
 * opened with (its intent's data), none when it was opened without one. getTargetUri() is its
 * target Uri.
 */
package com.facebook.applinks;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

public class AppLinkData {

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    /**
     * The handler gets the link on the main thread, null when there is none.
     */
    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        if (!FacebookSdk.isFullyInitialized()) {
            throw new FacebookException("The SDK has not been initialized");
        }
        Activity activity = FacebookSdk.getCurrentActivity();
        Uri link = activity == null || activity.getIntent() == null ? null : activity.getIntent().getData();
        AppLinkData appLinkData = link == null ? null : new AppLinkData(link);
        new Handler(Looper.getMainLooper()).post(() -> completionHandler.onDeferredAppLinkDataFetched(appLinkData));
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
