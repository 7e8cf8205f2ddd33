/*
 * AdManager shows the splash as soon as it loads, so onLoaded always comes before the ad is shown.
 */
package game.sdk.ad.api.listener;

/**
 * Listener of the splash ad: onSuccess once it closed.
 */
public interface SplashListener extends LoadListener {
    void onSuccess();
}
