/*
 * Defines the callbacks ActivityLauncher drives: onActivityStarted once per launch with the host
 * activity, then onActivityResult for each forwarded result until shutdown.
 */
package app.core.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Hears the host activity once a launch has started and the results it gets back.
 */
public interface ActivityListener {

    void onActivityStarted(@NonNull Activity activity);

    void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data);
}
