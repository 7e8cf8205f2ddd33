/*
 * Builds the AdLoadResult event for an AppLovin ad unit, tagged with the AppLovin vendor and the
 * caller's label. It attaches a RevenueInfo filled from the MaxAd. createEvent is the form without
 * an ad, so its RevenueInfo gets a revenue only from the debug placeholder.
 */
package applovin.revenue;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;

import game.sdk.ad.AdCore;
import game.sdk.ad.api.model.AdLoadResult;
import com.ads.core.base.model.AdUnit;
import com.ads.core.base.model.RevenueInfo;
import com.ads.core.base.vendor.AdVendor;

public class RevenueEventFactory {
    public static AdLoadResult createEvent(AdUnit unit, String label) {
        return createRevenueEvent(unit, label, null);
    }

    public static AdLoadResult createRevenueEvent(AdUnit adUnit, String label, final MaxAd ad) {
        AdLoadResult result = AdLoadResult.create(adUnit, AdVendor.APPLOVIN.getVendor()).setLabel(label);
        RevenueInfo revenueInfo = new RevenueInfo();
        if (null != ad) {
            result.setPlacement(ad.getNetworkPlacement());
            // Precision, country code and revenue are filled only when revenue is positive; an ad
            // with zero revenue sets just the placement.
            if (ad.getRevenue() > 0) {
                double revenueVal = ad.getRevenue();
                String code =  AppLovinSdk.getInstance(AdCore.getInstance().getContext()).getConfiguration().getCountryCode();
                String revenuePrecision = ad.getRevenuePrecision();
                // precision codes: 1 publisher defined, 2 exact, 3 estimated, 0 other
                if ("publisher_defined".equals(revenuePrecision)) {
                    revenueInfo.precision = 1;
                } else if ("exact".equals(revenuePrecision)) {
                    revenueInfo.precision = 2;
                } else if ("estimated".equals(revenuePrecision)) {
                    revenueInfo.precision = 3;
                } else {
                    revenueInfo.precision = 0;
                }
                revenueInfo.countryCode = code;
                // String.valueOf uses Double.toString, so 0.00015 is stored as "1.5E-4" rather
                // than in plain decimal form.
                revenueInfo.revenue = String.valueOf(revenueVal);
            }
        }

        // in debug mode a placeholder revenue is reported when none is known
        if (AdCore.getInstance().getDebugMode().isEnabled()) {
            // Covers both a missing ad and a non-positive revenue; a positive revenue is kept even
            // in debug mode.
            if (null == ad || ad.getRevenue() <= 0) {
                revenueInfo.revenue = "0.0066666666666";
            }
        }
        result.setRevenueInfo(revenueInfo);
        return result;
    }

}
