/*
 * Stand-in for AppLovin MAX's error.
 */
package com.applovin.mediation;

public class MaxError {

    /**
     * The stand-in's code for a request that names no ad unit.
     */
    public static final int INVALID_AD_UNIT_ID = -5603;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMediatedNetworkErrorMessage() {
        // Always empty here, where the SDK gives the mediated network's message.
        return "";
    }
}
