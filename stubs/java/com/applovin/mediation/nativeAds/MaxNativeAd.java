/*
 * Stand-in for AppLovin MAX's native ad assets. The stand-in's native ads carry no media.
 */
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {

    public float getMediaContentAspectRatio() {
        return 0;
    }
}
