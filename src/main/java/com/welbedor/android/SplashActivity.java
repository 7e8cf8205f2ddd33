/*
 * Shows a splash layout over the activity's content view when the proxy starts, and fades it out
 * when hidden. The splashContainer field carries the view from onStart to hideSplashView, so
 * hiding does nothing unless onStart has added it.
 */
package com.welbedor.android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welbedor.android.entry.R;

import gamesdk.core.common.ui.splash.activity.SplashActivityProxy;
import gamesdk.core.plugin.runtime.AdSdk;

public class SplashActivity extends SplashActivityProxy {

    private ViewGroup splashContainer;

    @Override
    public void onStart(Activity activity) {
        // isActivityStarted comes from the parent proxy, and once it is set, later calls return
        // before adding a second splash view.
        if (isActivityStarted) {
            return;
        }
        AdSdk.logger.info("SplashActivity onStart");

        super.onStart(activity);
        ViewGroup root = activity.findViewById(android.R.id.content);
        // Inflating with attachToRoot false returns the splash view itself, which is then added to
        // root explicitly.
        splashContainer = (ViewGroup) LayoutInflater.from(activity)
                .inflate(R.layout.layout_splash, root, false);
        root.addView(splashContainer);
    }

    @Override
    public void hideSplashView() {
        if (splashContainer == null) {
            return;
        }
        AdSdk.logger.info("SplashActivity hide time : " + System.currentTimeMillis());
        splashContainer
                .animate()
                .alpha(0)
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Finds the content root through the game context's activity. Clearing the
                        // field afterwards makes later hide calls return early.
                        ViewGroup root = AdSdk.GameContext.getActivity().findViewById(android.R.id.content);
                        root.removeView(splashContainer);
                        splashContainer = null;
                    }
                })
                .start();
    }

}
