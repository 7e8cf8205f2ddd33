/*
 * AdManager calls onLoaded before onSuccess in both cases.
 */
package game.sdk.ad.api.listener;

/**
 * Listener of interstitial ads: onSuccess once a preload is ready, or a shown ad closed.
 */
public interface InterstitialListener extends LoadListener {
    void onSuccess();
}
