/*
 * Stand-in for AppLovin MAX's loaded ad. The stand-in serves the network's own ads, placed under
 * their unit id. What the network pays is set by the run: system properties applovin.revenue (USD,
 * default 0: none known) and applovin.revenue.precision (default "undefined").
 */
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAd {

    private final String adUnitId;
    private final MaxNativeAd nativeAd;

    public MaxAd(String adUnitId, MaxNativeAd nativeAd) {
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }

    public double getRevenue() {
        return Double.parseDouble(System.getProperty("applovin.revenue", "0"));
    }

    public String getRevenuePrecision() {
        return System.getProperty("applovin.revenue.precision", "undefined");
    }

    public MaxNativeAd getNativeAd() {
        return nativeAd;
    }
}
