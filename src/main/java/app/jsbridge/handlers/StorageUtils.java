/*
 * Measures app storage two ways. getDirSize walks files on disk and formatSize renders bytes as MB
 * text. queryStorageStats asks StorageStatsManager (API 26+) and reports through StatsCallback on
 * the calling thread.
 */
package app.jsbridge.handlers;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public final class StorageUtils {

    /**
     * The app's storage use as the system counts it.
     */
    public static class StorageSize {
        public long appBytes;
        public long dataBytes;
        /**
         * The system counts cacheBytes inside dataBytes, so adding the two counts the cache twice.
         */
        public long cacheBytes;
    }

    public interface StatsCallback {
        void onResult(boolean success, StorageSize size);
    }

    private StorageUtils() {
    }

    /**
     * @return the bytes of a file, or of everything under a folder
     */
    public static long getDirSize(File dir) {
        // listFiles returns null for a plain file, whose length is used instead; a null dir counts
        // 0.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return dir == null ? 0 : dir.length();
        }
        long size = 0;
        for (File child : children) {
            // A folder holding files of 100 and 200 bytes gives 300.
            size += getDirSize(child);
        }
        return size;
    }

    /**
     * @return the size in MB, two decimals
     */
    public static String formatSize(long bytes) {
        // Locale.US keeps a dot as the decimal mark; 1572864 bytes gives "1.50MB".
        return String.format(Locale.US, "%.2fMB", bytes / 1024.0 / 1024.0);
    }

    /**
     * Asks the system for the app's storage use; success is false where the system refuses.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void queryStorageStats(Context context, StatsCallback callback) {
        try {
            StorageStatsManager manager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            // UUID_DEFAULT is the internal shared storage volume, and the stats are for the
            // current user.
            StorageStats stats = manager.queryStatsForPackage(StorageManager.UUID_DEFAULT, context.getPackageName(), Process.myUserHandle());
            StorageSize size = new StorageSize();
            size.appBytes = stats.getAppBytes();
            size.dataBytes = stats.getDataBytes();
            size.cacheBytes = stats.getCacheBytes();
            callback.onResult(true, size);
        } catch (IOException | PackageManager.NameNotFoundException | RuntimeException e) {
            // When success is false, size is null.
            callback.onResult(false, null);
        }
    }
}
