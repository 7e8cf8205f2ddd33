/*
 * Fixes its unit and vendor in create; label, placement and revenue are added later through
 * setters that change this object in place, so every holder of it sees later sets. Any of those
 * three reads as null until it is set.
 */
package game.sdk.ad.api.model;

import com.ads.core.base.model.AdUnit;
import com.ads.core.base.model.RevenueInfo;

/**
 * A loaded ad: its unit and vendor, the label of the request that loaded it, the network's
 * placement and what it earned.
 */
public class AdLoadResult {

    private final AdUnit adUnit;
    private final String vendor;
    private String label;
    private String placement;
    private RevenueInfo revenueInfo;

    private AdLoadResult(AdUnit adUnit, String vendor) {
        this.adUnit = adUnit;
        this.vendor = vendor;
    }

    public static AdLoadResult create(AdUnit adUnit, String vendor) {
        return new AdLoadResult(adUnit, vendor);
    }

    /**
     * Each setter returns this, so a build reads as one chain, such as create(unit,
     * vendor).setLabel(label).setRevenueInfo(info).
     */
    public AdLoadResult setLabel(String label) {
        this.label = label;
        return this;
    }

    public AdLoadResult setPlacement(String placement) {
        this.placement = placement;
        return this;
    }

    public AdLoadResult setRevenueInfo(RevenueInfo revenueInfo) {
        this.revenueInfo = revenueInfo;
        return this;
    }

    public AdUnit getAdUnit() {
        return adUnit;
    }

    public String getVendor() {
        return vendor;
    }

    public String getLabel() {
        return label;
    }

    public String getPlacement() {
        return placement;
    }

    public RevenueInfo getRevenueInfo() {
        return revenueInfo;
    }
}
