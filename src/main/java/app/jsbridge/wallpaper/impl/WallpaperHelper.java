/*
 * Sets the system wallpaper from a Uri. getWallpaperUri separates Uris from plain paths, and
 * trySetWallpaper streams the content into WallpaperManager.
 */
package app.jsbridge.wallpaper.impl;

import android.app.Activity;
import android.app.WallpaperManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class WallpaperHelper {

    /**
     * @return the Uri of a wallpaper given as a Uri (content://, file://), null for a plain
     * file path
     */
    public Uri getWallpaperUri(String wallpaperPath) {
        Uri uri = Uri.parse(wallpaperPath);
        return uri.getScheme() != null ? uri : null;
    }

    /**
     * Sets the wallpaper from the Uri's content.
     *
     * @return true when it was set; false when the app may not set it itself
     */
    public boolean trySetWallpaper(Activity activity, Uri wallpaperUri) throws IOException {
        // An IOException from opening or setting the stream propagates to the caller. The stream
        // is closed after setStream either way.
        try (InputStream in = activity.getContentResolver().openInputStream(wallpaperUri)) {
            WallpaperManager.getInstance(activity).setStream(in);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
