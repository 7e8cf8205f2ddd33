/*
 * Turns each MaxAdListener callback for a full-screen ad into one AdLog line under the tag
 * NQ-AD-APPLOVIN. Lifecycle events log at debug level and the two failures at error level.
 * Callbacks that receive a MaxAd share the suffix built by getVendorAndId and getVendorId, and the
 * label set at construction is the only state.
 */
package applovin.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import com.ads.core.base.log.AdLog;

/**
 * Logs each full-screen ad callback under one tag, prefixed with the caller-given label so
 * lines from different users of this logger can be told apart.
 */
public class AppLovinAdLogger implements MaxAdListener {


    private String label;

    public AppLovinAdLogger(String label) {
        this.label = label;
    }

    public String getVendorAndId(MaxAd ad) {
        return "id: " + ad.getAdUnitId() + ", vendor: " + getVendorId(ad);
    }

    public String getVendorId(MaxAd ad) {
        // Comparing from the literal means a null network name does not throw. A null name falls
        // through and yields "AppLovin_null", and any other name, such as "Foo", gives
        // "AppLovin_Foo".
        if ("AppLovin".equals(ad.getNetworkName())) {
            return "AppLovin";
        }
        return "AppLovin_" + ad.getNetworkName();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onAdLoaded " + getVendorAndId(ad));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onAdDisplayed " + getVendorAndId(ad));
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onAdClicked " + getVendorAndId(ad));
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onAdHidden " + getVendorAndId(ad));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // No MaxAd exists on a load failure, so the unit id and MaxError fields take the place of
        // the vendor suffix.
        AdLog.e("NQ-AD-APPLOVIN", label + " onAdLoadFailed id: " + adUnitId + " , adUnitId: " + adUnitId + ", code, " +  error.getCode() + ", msg: " +  error.getMessage() + ", mediaErr: " + error.getMediatedNetworkErrorMessage());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdLog.e("NQ-AD-APPLOVIN", label + " onAdDisplayFailed " + getVendorAndId(ad));
    }
}
