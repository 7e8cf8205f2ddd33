/*
 * onError gets the ad network's own code and message, or AdManager's ERROR_NO_CONTAINER.
 */
package game.sdk.ad.api.listener;

import game.sdk.ad.api.model.AdLoadResult;

/**
 * What every ad listener hears: the ad loaded, or the request failed.
 */
public interface LoadListener {
    void onLoaded(AdLoadResult result);

    void onError(int errorCode, String errorMsg);
}
