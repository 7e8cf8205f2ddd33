/*
 * AdManager asks interceptRequest before anything else, even before choosing a unit; a load
 * reports onLoaded before onComplete.
 */
package game.sdk.ad.api.listener;

import game.sdk.ad.api.model.AdRequest;

/**
 * Listener of rewarded videos: onComplete(true) once a preload is ready; for a shown video, once
 * it closed, whether the user earned the reward.
 */
public interface RewardListener extends LoadListener {
    void onComplete(boolean complete);

    /**
     * @return true to take the request over: the core then leaves it alone
     */
    boolean interceptRequest(AdRequest adRequest);
}
