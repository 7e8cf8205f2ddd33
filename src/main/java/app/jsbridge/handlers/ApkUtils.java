/*
 * Reads package metadata from apk files off the main thread and delivers the list on the main
 * thread as an Observable.
 */
package app.jsbridge.handlers;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import gamesdk.core.plugin.runtime.AdSdk;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApkUtils {

    private ApkUtils() {
    }

    /**
     * Reads each apk's package name and version, in the background; the answer comes on the
     * main thread. An unreadable apk fails the whole call.
     */
    public static Observable<List<Map<String, Object>>> parseApkInfos(ArrayList<String> apkPaths) {
        // fromCallable is lazy, so nothing is read until someone subscribes.
        return Observable.fromCallable(() -> {
                    PackageManager pm = AdSdk.GameContext.getApplication().getPackageManager();
                    List<Map<String, Object>> infos = new ArrayList<>();
                    for (String path : apkPaths) {
                        // Flag 0 asks for basic package info only. A null result means the archive
                        // could not be parsed.
                        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
                        if (info == null) {
                            // Throwing inside the callable makes the Observable emit onError, and
                            // the entries already read are dropped.
                            throw new IllegalArgumentException("无效的apk文件: " + path);
                        }
                        // LinkedHashMap keeps the key order path, packageName, versionName,
                        // versionCode in the answer. An empty path list yields an empty list.
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("path", path);
                        item.put("packageName", info.packageName);
                        item.put("versionName", info.versionName);
                        item.put("versionCode", info.versionCode);
                        infos.add(item);
                    }
                    return infos;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
