package app.core.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Places media into the public album. MimeType pairs each kind with its MIME type and public
 * folder, buildMediaPath picks a target path under that folder, and copyFile writes the bytes
 * there. MediaScanUtils.scanFile takes the same MimeType, so the scanner gets the matching type.
 */
public final class MediaFileUtils {

    /**
     * The kinds of media the album takes, each with its MIME type and its public folder.
     */
    public enum MimeType {
        /**
         * Each constant's directory is the Environment folder constant that buildMediaPath
         * resolves.
         */
        IMAGE_MINE_TYPE("image/*", Environment.DIRECTORY_PICTURES),
        VIDEO_MINE_TYPE("video/*", Environment.DIRECTORY_MOVIES);

        public final String mimeType;
        public final String directory;

        MimeType(String mimeType, String directory) {
            this.mimeType = mimeType;
            this.directory = directory;
        }
    }

    private MediaFileUtils() {
    }

    /**
     * @return the path a new album file of that name gets: in the public folder of its kind,
     * under the app's own folder
     */
    public static String buildMediaPath(Context context, String fileName, MimeType mimeType) {
        // For IMAGE_MINE_TYPE and "a.png", the path is <public Pictures>/<package name>/a.png.
        File dir = new File(Environment.getExternalStoragePublicDirectory(mimeType.directory), context.getPackageName());
        // mkdirs also returns false when the folder already exists, so its result is not read as a
        // failure.
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * Copies a local file (a path, or a content:// or file:// Uri) to newPath.
     *
     * @return whether the copy was written
     */
    public static boolean copyFile(Context context, String oldPath, String newPath) {
        // Any "://" makes the source a Uri opened through the ContentResolver; anything else is
        // opened as a plain file path.
        try (InputStream in = oldPath.contains("://")
                ? context.getContentResolver().openInputStream(Uri.parse(oldPath))
                : new FileInputStream(oldPath);
             OutputStream out = new FileOutputStream(newPath)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            // The partial target is removed so a failed copy leaves no half-written file. The
            // RuntimeException branch also covers a null stream from the resolver, which fails
            // here as a NullPointerException.
            new File(newPath).delete();
            return false;
        }
    }
}
