/*
 * Logs each MaxAdViewAdListener callback for an ad view as one AdLog line under the tag
 * NQ-AD-APPLOVIN, prefixed with the label given at construction. Besides the full-screen events,
 * it also reports expand and collapse. Success and lifecycle callbacks log at debug level with the
 * unit id and vendor from getVendorAndId. The two failure callbacks log at error level with the
 * MaxError code, message and mediated network message.
 */
package applovin.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import com.ads.core.base.log.AdLog;

public class AppLovinAdViewLogger implements MaxAdViewAdListener {

    private String label;

    public AppLovinAdViewLogger(String label) {
        this.label = label;
    }

    public String getVendorAndId(MaxAd ad) {
        return "id: " + ad.getAdUnitId() + ", vendor: " + getVendorId(ad);
    }

    /**
     * Plain AppLovin traffic is tagged "AppLovin". Ads served through another mediated network get
     * that network's name after "AppLovin_", so "Foo" becomes "AppLovin_Foo".
     */
    public String getVendorId(MaxAd ad) {
        if ("AppLovin".equals(ad.getNetworkName())) {
            return "AppLovin";
        }
        return "AppLovin_" + ad.getNetworkName();
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onAdExpanded " + getVendorAndId(ad));
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onAdCollapsed " + getVendorAndId(ad));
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
    public void onAdHidden(MaxAd ad) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onAdHidden " + getVendorAndId(ad));
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onAdClicked " + getVendorAndId(ad));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        AdLog.e("NQ-AD-APPLOVIN", label + " onAdLoadFailed id: " + adUnitId + " , adUnitId: " + adUnitId + ", code, " +  error.getCode() + ", msg: " +  error.getMessage() + ", mediaErr: " + error.getMediatedNetworkErrorMessage());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Unlike the other callbacks here, this line carries the error details but not the ad's
        // unit id or vendor.
        AdLog.e("NQ-AD-APPLOVIN", label + " onAdDisplayFailed, code, " +  error.getCode() + ", msg: " +  error.getMessage() + ", mediaErr: " + error.getMediatedNetworkErrorMessage());
    }
}
