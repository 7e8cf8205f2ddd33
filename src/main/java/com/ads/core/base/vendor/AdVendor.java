/*
 * Each constant carries the name getVendor returns, such as "AppLovin" for APPLOVIN.
 */
package com.ads.core.base.vendor;

/**
 * The ad networks the core serves ads from.
 */
public enum AdVendor {
    APPLOVIN("AppLovin");

    private final String vendor;

    AdVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVendor() {
        return vendor;
    }
}
