/*
 * Built by AdManager for each request; its fields are fixed once it is made.
 */
package com.ads.core.base.model;

import game.sdk.ad.api.type.AdType;

/**
 * An ad unit of the ad network (null id when the ad config names none) and the ad type it serves.
 */
public class AdUnit {

    public final String id;
    public final AdType type;

    public AdUnit(String id, AdType type) {
        this.id = id;
        this.type = type;
    }
}
