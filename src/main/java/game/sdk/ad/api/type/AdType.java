/*
 * AdManager maps each type to a unit id of the config, and the PRELOAD and RENDER types of one
 * kind share a unit.
 */
package game.sdk.ad.api.type;

/**
 * What an ad request asks for. PRELOAD_ loads without showing, RENDER_ shows (loading first when
 * nothing is preloaded); REWARD_VIDEO and INSERT_SCREEN name the kind in availability checks.
 */
public enum AdType {
    SPLASH,
    PRELOAD_BANNER,
    RENDER_BANNER,
    PRELOAD_DIALOG,
    RENDER_DIALOG,
    PRELOAD_INSERT_SCREEN,
    RENDER_INSERT_SCREEN,
    INSERT_SCREEN,
    PRELOAD_REWARD_VIDEO,
    RENDER_REWARD_VIDEO,
    REWARD_VIDEO
}
