/*
 * Stand-in for AppLovin MAX's native ad loader: each load gives a new ad in its own view when the
 * request names an ad unit; a destroyed ad leaves the screen.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

public class MaxNativeAdLoader {

    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private final Map<MaxAd, MaxNativeAdView> views = new HashMap<>();

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /**
     * The answer comes at once, inside this call, with a new view each time, where the SDK fetches
     * over the network and answers later.
     */
    public void loadAd() {
        if (TextUtils.isEmpty(adUnitId)) {
            listener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxError.INVALID_AD_UNIT_ID, "No ad unit ID specified"));
            return;
        }
        MaxAd ad = new MaxAd(adUnitId, new MaxNativeAd());
        MaxNativeAdView view = new MaxNativeAdView(context);
        views.put(ad, view);
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        listener.onNativeAdLoaded(view, ad);
    }

    public void destroy(MaxAd ad) {
        MaxNativeAdView view = views.remove(ad);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
