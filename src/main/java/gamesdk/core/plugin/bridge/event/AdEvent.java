/*
 * value, not name(), is the string the game knows; BANNER_SIZE_CHANGE, for example, goes out as
 * bannerSizeChange.
 */
package gamesdk.core.plugin.bridge.event;

/**
 * Ad events the game listens for without having asked; {@link #value} is the game-side name.
 */
public enum AdEvent {
    SHOW_AD_SPLASH_VIEW_CALLBACK("showADSplashViewCallback"),
    SHOW_AD_SPLASH_VIEW_LOG_CALLBACK("showADSplashViewLogCallback"),
    BANNER_SIZE_CHANGE("bannerSizeChange");

    public final String value;

    AdEvent(String value) {
        this.value = value;
    }
}
