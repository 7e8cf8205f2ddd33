/*
 * Unpacks zip archives and removes file trees. unzip writes each entry under the target folder,
 * and on any IOException it logs the error and clears the whole target with delete.
 */
package app.core.util;

import android.content.Context;

import gamesdk.core.plugin.runtime.AdSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipUtils {

    private ZipUtils() {
    }

    /**
     * Unpacks a zip file into targetDir. When the zip cannot be read whole, nothing is left at
     * targetDir.
     */
    public static void unzip(Context context, String zipPath, String targetDir) {
        File target = new File(targetDir);
        // Opening the ZipFile first means an unreadable archive fails before any folder is made.
        try (ZipFile zip = new ZipFile(zipPath)) {
            target.mkdirs();
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Each entry's name is joined to the target, so "a/b.txt" lands at
                // targetDir/a/b.txt.
                File file = new File(target, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are made here because a file entry can come without a separate
                // directory entry.
                file.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of an entry, which ends the copy loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            // The error is only logged; unzip returns normally either way.
            AdSdk.logger.error("解压失败: " + zipPath + ", " + e);
            delete(target);
        }
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static void delete(File file) {
        // listFiles returns null for a plain file, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children are deleted first because a folder must be empty before it can be deleted.
        file.delete();
    }
}
