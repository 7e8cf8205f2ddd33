/*
 * AdManager calls onLoaded when it loads, then onRendered; onShown follows at once, and only for
 * render requests.
 */
package game.sdk.ad.api.listener;

import game.sdk.ad.api.model.AdView;

/**
 * Listener of ads shown in a view (banner, dialog): rendered at its size, then shown. A preload
 * is rendered without being shown.
 */
public interface AdListener extends LoadListener {
    void onRendered(AdView adView, int width, int height);

    void onShown();
}
