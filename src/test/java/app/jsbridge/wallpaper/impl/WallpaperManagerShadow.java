/*
 * Stands in for WallpaperManager under Robolectric, keeping the last bitmap the app set in a
 * static field for tests to read. Suggested dimensions are ignored.
 */
package app.jsbridge.wallpaper.impl;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow does not load on SDK 35 (it names
 * android.app.wallpaper.WallpaperDescription, a class of a later SDK). This one keeps the
 * wallpaper the app sets, for the tests and the game console (robolectric.properties).
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {

    /**
     * Static, so it outlives any manager instance; the Resetter clears it between tests.
     */
    public static Bitmap wallpaper;

    @Implementation
    protected void suggestDesiredDimensions(int minimumWidth, int minimumHeight) {
    }

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        wallpaper = bitmap;
    }

    @Implementation
    protected void setStream(InputStream bitmapData) {
        // decodeStream returns null for data it cannot decode, so the field can become null after
        // setStream.
        wallpaper = BitmapFactory.decodeStream(bitmapData);
    }

    @Resetter
    public static void reset() {
        wallpaper = null;
    }
}
