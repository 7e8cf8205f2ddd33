/*
 * Finds ad containers by tag in the decor view of the activity the game context reports now, and
 * keeps the AdView placed in each, keyed by container id. One shared instance holds that map, so
 * every caller sees the same entries.
 */
package app.sdk.bridge.ad.cache;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import game.sdk.ad.api.model.AdView;
import gamesdk.core.plugin.runtime.AdSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's ad containers, found by their tag in the current activity, and the ad each shows.
 */
public class AdViewCache {

    /**
     * The single shared instance; the map is not locked, so every caller works on the same
     * entries.
     */
    private static final AdViewCache INSTANCE = new AdViewCache();

    private final Map<String, AdView> adViews = new HashMap<>();

    public static AdViewCache getInstance() {
        return INSTANCE;
    }

    /**
     * @return the view group tagged containerId in the current activity, null when there is none
     */
    public ViewGroup findContainer(String containerId) {
        Activity activity = AdSdk.GameContext.getActivity();
        if (activity == null || containerId == null) {
            return null;
        }
        // findViewWithTag searches the whole window and matches the tag with equals, so a tagged
        // view that is not a ViewGroup counts as no container.
        View view = activity.getWindow().getDecorView().findViewWithTag(containerId);
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    public void putAdView(String containerId, AdView adView) {
        // A later put for the same container id replaces the earlier ad.
        adViews.put(containerId, adView);
    }
}
