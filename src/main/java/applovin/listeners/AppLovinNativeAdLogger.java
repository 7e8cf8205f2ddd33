/*
 * Logs native ad callbacks from a MaxNativeAdListener subclass as AdLog lines under the tag
 * NQ-AD-APPLOVIN, each prefixed with the constructor label. A successful load adds the media
 * aspect ratio to the unit id and vendor suffix. Failures log at error level with the MaxError
 * fields, and clicks log the suffix alone.
 */
package applovin.listeners;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import com.ads.core.base.log.AdLog;

public class AppLovinNativeAdLogger  extends MaxNativeAdListener {


    private String label;

    public AppLovinNativeAdLogger(String label) {
        this.label = label;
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

    /**
     * The rendered view may be null and is not read here; only the MaxAd feeds the log line.
     */
    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, MaxAd maxAd) {
        // Stays 0 when the MaxAd carries no MaxNativeAd, so a logged 0.0 can mean no native ad
        // object was attached.
        float aspectRatio = 0;
        MaxNativeAd nativeAd = maxAd.getNativeAd();
        if (nativeAd != null) {
            aspectRatio = nativeAd.getMediaContentAspectRatio();
        }
        AdLog.d("NQ-AD-APPLOVIN", label + " onNativeAdLoaded " + getVendorAndId(maxAd) + ", aspectRatio: " + aspectRatio);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // There is no MaxAd on failure, so only the error fields follow the unit id.
        AdLog.e("NQ-AD-APPLOVIN", label + " onNativeAdLoadFailed id: " + adUnitId + " , adUnitId: " + adUnitId + ", code, " +  error.getCode() + ", msg: " +  error.getMessage() + ", mediaErr: " + error.getMediatedNetworkErrorMessage());
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onNativeAdClicked " + getVendorAndId(maxAd));
    }
}
