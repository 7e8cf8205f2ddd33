/*
 * Logs each paid-revenue callback as one debug AdLog line under the tag NQ-AD-APPLOVIN, prefixed
 * with the constructor label.
 */
package applovin.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import com.ads.core.base.log.AdLog;

public class AppLovinRevenueLogger implements MaxAdRevenueListener {


    private String label;

    public AppLovinRevenueLogger(String label) {
        this.label = label;
    }

    public String getVendorAndId(MaxAd ad) {
        // Unlike the suffix in the other loggers, this one appends the revenue double as Java
        // prints it, so 0.00015 appears as 1.5E-4.
        return "id: " + ad.getAdUnitId() + ", vendor: " + getVendorId(ad) + ", revenue: " + ad.getRevenue();
    }

    public String getVendorId(MaxAd ad) {
        if ("AppLovin".equals(ad.getNetworkName())) {
            return "AppLovin";
        }
        return "AppLovin_" + ad.getNetworkName();
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdLog.d("NQ-AD-APPLOVIN", label + " onAdRevenuePaid " + getVendorAndId(ad));
    }
}
