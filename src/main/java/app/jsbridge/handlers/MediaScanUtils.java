/*
 * Asks the system media scanner to index a file so it shows up in the album.
 */
package app.jsbridge.handlers;

import android.media.MediaScannerConnection;

import app.core.util.MediaFileUtils;
import gamesdk.core.plugin.runtime.AdSdk;

public final class MediaScanUtils {

    private MediaScanUtils() {
    }

    /**
     * Has the system's media scanner add the file to the album.
     */
    public static void scanFile(String path, MediaFileUtils.MimeType mimeType) {
        // The application context is used, and a null callback means no notice when the scan ends.
        MediaScannerConnection.scanFile(AdSdk.GameContext.getApplication(), new String[]{path}, new String[]{mimeType.mimeType}, null);
    }
}
