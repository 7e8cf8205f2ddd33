/*
 * A plain holder with no checks: unset fields stay null, and an unset precision reads as 0.
 */
package com.ads.core.base.model;

/**
 * What an ad earned: revenue in USD as text, its precision (1 publisher defined, 2 exact,
 * 3 estimated, 0 other) and the country it was earned in.
 */
public class RevenueInfo {
    public String revenue;
    public int precision;
    public String countryCode;
}
