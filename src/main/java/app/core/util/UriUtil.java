/*
 * Turns a path or Uri string into a Uri other apps can open.
 */
package app.core.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class UriUtil {

    private UriUtil() {
    }

    /**
     * @return the Uri of a path: as it is when it has a scheme (http, content, ...), else the
     * app's FileProvider Uri of that local file
     */
    public static Uri toUri(Context context, String path) {
        Uri uri = Uri.parse(path);
        if (uri.getScheme() != null) {
            return uri;
        }
        // The authority is "<package>.fileprovider". It must match the provider declared in the
        // manifest, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }
}
