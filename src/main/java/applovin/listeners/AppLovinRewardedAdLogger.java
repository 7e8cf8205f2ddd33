/*
 * Logs rewarded ad callbacks as AdLog lines under the tag NQ-AD-APPLOVIN and reports on each hide
 * whether a reward came in. onUserRewarded raises the isReward flag, and onAdHidden hands the flag
 * to onDismissRewardCallback and then clears it. As a result, the flag only counts rewards that
 * arrive between two hides. The base hook does nothing; a subclass overrides it to act on the
 * outcome.
 */
package applovin.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import com.ads.core.base.log.AdLog;

public class AppLovinRewardedAdLogger implements MaxRewardedAdListener {


    private String label;

    public AppLovinRewardedAdLogger(String label) {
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

    /**
     * Set by onUserRewarded and cleared once onAdHidden has passed it on, so each ad shown through
     * this instance starts unrewarded.
     */
    boolean isReward = false;

    @Override
    public void onAdHidden(MaxAd ad) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onAdHidden " + getVendorAndId(ad));
        // The flag must be passed on before it is reset; swapping these two lines would always
        // report false.
        onDismissRewardCallback(isReward);
        isReward = false;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        AdLog.e("NQ-AD-APPLOVIN", label + " onAdLoadFailed id: " + adUnitId + " , adUnitId: " + adUnitId + ", code, " +  error.getCode() + ", msg: " +  error.getMessage() + ", mediaErr: " + error.getMediatedNetworkErrorMessage());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdLog.e("NQ-AD-APPLOVIN", label + " onAdDisplayFailed " + getVendorAndId(ad));
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onRewardedVideoStarted " + getVendorAndId(ad));
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onRewardedVideoCompleted " + getVendorAndId(ad));
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onUserRewarded " + getVendorAndId(ad));
        // Only this callback sets the flag, so a reward arriving after onAdHidden is carried over
        // to the next hide instead.
        isReward = true;
    }

    /**
     * Receives true when the user was rewarded since the previous hide and false otherwise. This
     * version ignores the value, so subclasses override it.
     */
    public void onDismissRewardCallback(boolean isReward) {}
}
