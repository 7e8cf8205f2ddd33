/*
 * A plain holder that AdManager reads to pick a unit id for each request type; any id may be null,
 * and an unset adClose reads as 0.
 */
package game.sdk.ad.api.model;

/**
 * The ad config: the ads switch and the ad network's unit id for each kind of ad. The game sets it
 * per scope; the shipped one ("ad_remote_config") serves until then.
 */
public class AdConfig {
    /**
     * 1: ads closed, no splash ad on start.
     */
    public int adClose;
    public String splashId;
    public String bannerId;
    /**
     * The native ad shown in the dialog.
     */
    public String dialogId;
    public String interstitialId;
    public String rewardId;
}
