/*
 * Returns a new WallpaperHelper on each call; no state is shared.
 */
package app.jsbridge.wallpaper.impl;

public final class WallpaperHelperFactory {

    private WallpaperHelperFactory() {
    }

    public static WallpaperHelper create() {
        return new WallpaperHelper();
    }
}
