package applovin.listeners;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import com.ads.core.base.log.AdLog;

/**
 * Extends the native listener class, so only the callbacks overridden here are logged.
 */
public class AppLovinNativeAdLogger  extends MaxNativeAdListener {


    private String method;

    public AppLovinNativeAdLogger(String method) {
        this.method = method;
    }

    public String getVendorAndId(MaxAd ad) {
        return "id: " + ad.getAdUnitId() + ", vendor: " + getVendorId(ad);
    }

    public String getVendorId(MaxAd ad) {
        if ("AppLovin".equals(ad.getNetworkName())) {
            return "AppLovin";
        }
        return "AppLovin_" + ad.getNetworkName();
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, MaxAd maxAd) {
        // Stays 0 when the ad has no MaxNativeAd, so a logged ratio of 0 can mean there was no
        // native ad object.
        float aspectRatio = 0;
        MaxNativeAd nativeAd = maxAd.getNativeAd();
        if (nativeAd != null) {
            aspectRatio = nativeAd.getMediaContentAspectRatio();
        }
        AdLog.d("NQ-AD-APPLOVIN", method + " onNativeAdLoaded " + getVendorAndId(maxAd) + ", aspectRatio: " + aspectRatio);
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError maxError) {
        // s is the ad unit id. There is no MaxAd on failure, so only the error fields follow it.
        AdLog.e("NQ-AD-APPLOVIN", method + " onNativeAdLoadFailed id: " + s + " , adUnitId: " + s + ", code, " +  maxError.getCode() + ", msg: " +  maxError.getMessage() + ", mediaErr: " + maxError.getMediatedNetworkErrorMessage());
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
        AdLog.d("NQ-AD-APPLOVIN", method + " onNativeAdClicked " + getVendorAndId(maxAd));
    }
}
