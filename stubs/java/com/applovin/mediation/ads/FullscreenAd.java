/*
 * Stand-in for what AppLovin MAX's full-screen ads (interstitial, rewarded, app open) share: an ad
 * loads at once when the request names an ad unit, and a shown ad is displayed, paid and closed at
 * once. A shown ad is used up.
 */
package com.applovin.mediation.ads;

import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenAd {

    final String adUnitId;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(adUnitId)) {
            loaded = null;
            listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.INVALID_AD_UNIT_ID, "No ad unit ID specified"));
            return;
        }
        // The load succeeds at once, inside this call, where the SDK fetches over the network and
        // answers later.
        loaded = new MaxAd(adUnitId, null);
        listener.onAdLoaded(loaded);
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd() {
        MaxAd ad = loaded;
        if (ad == null) {
            return;
        }
        loaded = null;
        listener.onAdDisplayed(ad);
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        played(ad);
        listener.onAdHidden(ad);
    }

    /**
     * What happens between display and close.
     */
    void played(MaxAd ad) {
    }
}
