/*
 * Implements the native side of a JavaScript-to-native bridge. Each public handler takes an
 * options string, a callback handler name and a BridgeCallback, does one device task (settings
 * screens, album saving, wallpaper, unzip, clipboard, device ids, notification state, launching
 * other apps), and replies through GameBridge.nativeCallGame with a JsonResults payload. Every
 * handler reads the Activity or Application from the shared AdSdk.GameContext, so that environment
 * must be ready before any handler runs. Slow work runs on an RxJava io scheduler or on
 * AdSdk.executor. initDeviceIds and getDeviceIds share the "device_ids_info" entry in
 * AdSdk.configStore, so initDeviceIds must have stored it for the oaid field to be filled.
 */
package app.jsbridge.handlers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.bun.miitmdid.core.JLibrary;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.params.ParamsParser;
import gamesdk.core.plugin.bridge.result.JsonResults;
import gamesdk.core.plugin.runtime.AdSdk;
import app.model.ApiException;
import app.model.MemoryInfo;
import app.core.common.UniqueIdProvider;
import app.core.display.notch.NotchHelper;
import gamesdk.core.common.base.app.AdEnvironment;
import app.core.util.BarUtils;
import app.core.util.DeviceUtils;
import app.core.util.MediaFileUtils;
import app.core.util.ScreenUtils;
import app.core.util.ZipUtils;
import app.jsbridge.model.UnzipParams;
import app.jsbridge.wallpaper.impl.WallpaperHelper;
import app.jsbridge.wallpaper.impl.WallpaperHelperFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * brief: 具体的JSBridge命令处理器
 */
public final class BridgeHandlers {
    /**
     * 去应用内部打开应用详情
     */
    public static void openAppDetailsSettings() {
        // Any failure, including a null Activity, is printed and swallowed, and the method has no
        // callback, so the caller never learns whether the screen opened.
        try {
            Activity act = AdSdk.GameContext.getActivity();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The "package:" URI selects which app's details screen is shown; here it is always
            // the current app.
            intent.setData(Uri.parse("package:" + act.getPackageName()));
            // These flags open settings as its own task that is dropped once the user leaves it
            // and is kept out of the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            act.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转通知设置页面
     */
    public static void openNotificationSettings(String optionsParams, String callbackHandler, BridgeCallback callback) {
        AdEnvironment gameContext = AdSdk.GameContext;
        Activity act = gameContext.getActivity();
        String packageName = gameContext.getApplication().getPackageName();
        try {
            // On API 26 and up the per-app notification screen is opened; older releases fall back
            // to the general app details screen for the same package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
                // Literal "app_package" and "app_uid" extras are set next to the standard
                // EXTRA_APP_PACKAGE; keep all three together when editing this intent.
                intent.putExtra("app_package", packageName);
                intent.putExtra("app_uid", gameContext.getApplication().getApplicationInfo().uid);
                act.startActivity(intent);


                // Success is reported as soon as startActivity returns, not when the user changes
                // any setting.
                GameBridge.nativeCallGame(callback, callbackHandler,
                        JsonResults.success()
                );
            } else {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", packageName, null));
                act.startActivity(intent);


                GameBridge.nativeCallGame(callback, callbackHandler,
                        JsonResults.success()
                );
            }
        } catch (Exception e) {
            // On any failure the general settings screen is opened and failure is reported; this
            // call sits outside the try, so if it throws no reply is sent.
            act.startActivity(new Intent(Settings.ACTION_SETTINGS));


            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.failure()
            );
        }
    }

    /**
     * Runs on a new background thread: sums the sizes of the app's internal and external directory
     * trees, then asks StorageUtils for system storage stats.
     */
    public static void logStorageSize() {
        new Thread() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void run() {
                Context context = AdSdk.GameContext.getApplication();
                File cacheDir = context.getCacheDir();
                File filesDir = context.getFilesDir();
                File externalCacheDir = context.getExternalCacheDir();
                File externalFilesDir = context.getExternalFilesDir(null);
                // The app directories are taken as the parents of the cache directories, so the
                // size covers cache, files and any other data under them.
                File appDir = cacheDir.getParentFile();
                File appExternalDir = externalCacheDir.getParentFile();


                long totalSize = 0;
                File targetDir = null;
                // Each pass adds one directory's size to totalSize; for example 10 MB internal
                // plus 4 MB external gives 14 MB.
                for (File dir : new File[]{appDir, appExternalDir}) {
                    targetDir = dir;
                    long sizeNum = StorageUtils.getDirSize(targetDir);
                    totalSize = totalSize + sizeNum;
                    String sizeStr = StorageUtils.formatSize(sizeNum);
                    String pathStr = targetDir.getAbsolutePath();
                    String total = "A-> sizeNum: " + sizeStr + ", path: " + pathStr;

                }
                String total = "A-> totalSize: " + StorageUtils.formatSize(totalSize);

                // The callback receives cache, data and app byte counts, and reads them only when
                // success is true.
                StorageUtils.queryStorageStats(AdSdk.GameContext.getActivity(), (success, size) -> {
                    if (success) {
                        String cacheSize = "C-> 缓存: " + StorageUtils.formatSize(size.cacheBytes);
                        String dataSize = "C-> 数据: " + StorageUtils.formatSize(size.dataBytes);
                        String apkSize = "C-> apk: " + StorageUtils.formatSize(size.appBytes);
                    }
                });

            }
        }.start();
    }

    /**
     * Builds a task that restarts the launcher activity, then exits the process with status 0 at
     * once, so no callback result is ever sent.
     */
    public static void restartApp(String optionsParams, String callbackHandler, BridgeCallback callback) {
        Context context = AdSdk.GameContext.getActivity();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
        Runtime.getRuntime().exit(0);
    }

    /**
     * 将本地文件复制到新路径，并返回每个文件的复制结果
     *
     * @param paths 本地文件路径
     * @param mimeType 文件类型
     */
    @SuppressLint("CheckResult")
    private static void saveToAlbum(ArrayList<String> paths, MediaFileUtils.MimeType mimeType, String callbackHandler, BridgeCallback callback) {
        // <oldPath, newPath>, so the copies are the files the media scanner adds
        HashMap<String, String> newPaths = new HashMap<>();
        Observable.just(paths).flatMap(list -> {
                    ArrayList<String> newList = new ArrayList<>();
                    for (String path : list) {
                        if (path.startsWith("http")) {
                            continue;
                        }
                        newList.add(path);
                    }
                    if (newList.isEmpty()) {
                        return Observable.error(new ApiException(-1, "请使用本地资源路径"));
                    }
                    return Observable.just(newList);
                })
                //将List集合转换为map集合 <oldPath, newPath>
                .flatMap(list -> {
                    HashMap<String, String> result = new HashMap<>();
                    for (String path : list) {
                        // The extension is taken from the last "." and keeps the dot, so
                        // "/sdcard/b.png" gives ".png".
                        String ext = path.substring(path.lastIndexOf("."));
                        // The name is the current millis plus the number of entries added so far,
                        // so two files named in the same millisecond still differ, for example
                        // <millis>_0.png and <millis>_1.png. A path listed twice maps to one
                        // entry, so the reply then has fewer keys than inputs.
                        String newFileName = System.currentTimeMillis() + "_" + result.size() + ext;
                        // The MIME type decides where buildMediaPath puts the copy, so images and
                        // videos can land in different media folders.
                        String newPath = MediaFileUtils.buildMediaPath(AdSdk.GameContext.getApplication(), newFileName, mimeType);
                        result.put(path, newPath);
                    }
                    return Observable.just(result);
                })
                //将文件复制到新位置,返回结果map<oldPath, booleanResult>
                .flatMap(map -> {
                    // The old-to-new mapping is stored outside the chain because the subscriber
                    // only receives the per-file booleans and still needs each copy's path to scan
                    // it.
                    newPaths.putAll(map);
                    HashMap<String, Boolean> result = new HashMap<>();
                    for (String oldPath : map.keySet()) {
                        // copyFile yields a Boolean per source path; false marks a file that was
                        // not copied and will not be scanned.
                        result.put(oldPath, MediaFileUtils.copyFile(AdSdk.GameContext.getApplication(), oldPath, map.get(oldPath)));
                    }
                    return Observable.just(result);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isEmpty()) {
                        GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.failure());
                    } else {
                        for (String oldPath : result.keySet()) {
                            Boolean copied = result.get(oldPath);
                            if (copied != null && copied) {
                                // Only successfully copied files are passed to the media scanner,
                                // and always by their new path, so the copies rather than the
                                // sources appear in the gallery.
                                MediaScanUtils.scanFile(newPaths.get(oldPath), mimeType);
                            }
                        }
                        // The reply is keyed by original path with one boolean each, so a caller
                        // can see partial success, for example {"/a.png": true, "/b.jpg": false}.
                        GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.data(result));
                    }
                }, throwable -> {
                    // Errors from any step, including the ApiException from the http filter, are
                    // reported here.
                    GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.error(throwable));
                });

    }

    /**
     * 将一个或多个本地图片保存到相册，返回每个路径的保存结果
     */
    public static void saveImagesToAlbum(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // optionsParams must be a JSON array of strings such as ["/sdcard/a.png"]; null or [] gets
        // paramError, and malformed JSON throws out of this handler uncaught.
        ArrayList<String> paths = new Gson().fromJson(optionsParams, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (paths != null && !paths.isEmpty()) {
            saveToAlbum(paths, MediaFileUtils.MimeType.IMAGE_MINE_TYPE, callbackHandler, callback);
        } else {
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.paramError());
        }
    }

    /**
     * 将一个或多个本地视频保存到相册，返回每个路径的保存结果
     */
    public static void saveVideosToAlbum(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // Same parsing rule as saveImagesToAlbum; only the MIME type passed on differs.
        ArrayList<String> paths = new Gson().fromJson(optionsParams, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (paths != null && !paths.isEmpty()) {
            saveToAlbum(paths, MediaFileUtils.MimeType.VIDEO_MINE_TYPE, callbackHandler, callback);
        } else {
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.paramError());
        }
    }

    /**
     * 设置壁纸
     */
    @SuppressLint("MissingPermission")
    public static void setWallpaper(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // Three routes: a plain file set directly, a Uri the helper can set itself, or the system
        // crop-and-set screen.
        String key = "wallpaperPath";
        HashMap<String, Object> pathMap = ParamsParser.parseParams(optionsParams, callbackHandler, callback);
        if (pathMap == null) {
            return;
        }
        String wallpaperPath = (String) pathMap.get(key);
        if (TextUtils.isEmpty(wallpaperPath)) {
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.error(String.format("交互参数缺失错误：缺少必要的【%s】字段，请补充完整", key))
            );
            return;
        }
        try {
            WallpaperHelper wallpaperHelper = WallpaperHelperFactory.create();
            // A null Uri means the helper could not map the path, so it is treated as a plain file
            // path and decoded directly.
            Uri wallpaperUri = wallpaperHelper.getWallpaperUri(wallpaperPath);
            if (wallpaperUri == null) {
                setWallpaperFromFile(wallpaperPath, callbackHandler, callback);
                return;
            }
            // A true return ends with ofBoolean(true); false falls through to the system
            // crop-and-set screen.
            boolean hasPermission = wallpaperHelper.trySetWallpaper(AdSdk.GameContext.getActivity(), wallpaperUri);
            if (hasPermission) {
                GameBridge.nativeCallGame(callback, callbackHandler,
                        JsonResults.ofBoolean(true)
                );
                return;
            }
            Activity activity = AdSdk.GameContext.getActivity();
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(AdSdk.GameContext.getActivity());
            // 设置壁纸的建议大小，宽度，高度
            wallpaperManager.suggestDesiredDimensions(
                    ScreenUtils.getScreenWidth(activity),
                    ScreenUtils.getScreenHeight(activity)
            );
            // Success here only means the crop screen was started; the user may still cancel.
            AdSdk.GameContext.getActivity().startActivity(wallpaperManager.getCropAndSetWallpaperIntent(wallpaperUri));
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.success()
            );
        } catch (Exception e) {
            // Covers failures such as no activity able to handle the crop intent.
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.error(e)
            );
        }
    }

    /**
     * Decodes the whole file into one Bitmap at full size and sets it on the calling thread;
     * BitmapFactory.decodeFile returns null when the file can't be read or decoded.
     */
    @SuppressLint("MissingPermission")
    private static void setWallpaperFromFile(String wallpaperPath, String callbackHandler, BridgeCallback callback) {
        try {
            Application application = AdSdk.GameContext.getApplication();


            Bitmap bitmap = BitmapFactory.decodeFile(wallpaperPath);
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(application);
            // 设置壁纸的建议大小，宽度，高度
            wallpaperManager.suggestDesiredDimensions(
                    ScreenUtils.getScreenWidth(application),
                    ScreenUtils.getScreenHeight(application)
            );
            // setBitmap replaces the wallpaper synchronously, so a large image blocks the thread
            // the bridge call arrived on.
            wallpaperManager.setBitmap(bitmap);
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.success()
            );
        } catch (Exception e) {
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.error(e)
            );
        }
    }

    /**
     * 打印toast消息
     */
    public static void showToast(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // Requires a non-empty "msg" field; a shown toast sends no callback, only a missing field
        // gets a reply.
        String key = "msg";
        HashMap<String, Object> dataMap = ParamsParser.parseParams(optionsParams, callbackHandler, callback);
        if (dataMap == null) {
            return;
        }
        String message = (String) dataMap.get(key);
        if (TextUtils.isEmpty(message)) {
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.error(String.format("交互参数缺失错误：缺少必要的【%s】字段，请补充完整", key))
            );
            return;
        }
        // The Application context is used so the toast doesn't depend on the current Activity.
        Toast.makeText(AdSdk.GameContext.getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    public static void unzip(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // optionsParams is a JSON object mapped onto UnzipParams, read here for zipPath and
        // targetPath; a null result gets paramError.
        UnzipParams dataObject = new Gson().fromJson(optionsParams, UnzipParams.class);
        if (dataObject == null) {
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.paramError()
            );
            return;
        }
        final File zipFile = new File(dataObject.zipPath);

        // Missing files, directories and zero-length files are rejected before any background work
        // starts.
        if (!zipFile.exists() || !zipFile.isFile() || zipFile.length() == 0) {
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.error("解压失败，非法文件或文件不存在")
            );
            return;
        }
        try {
            // Extraction and rename run on AdSdk.executor; this try only covers handing the task
            // over, not errors thrown inside it.
            AdSdk.executor.execute(() -> {
                // 临时文件夹名：目标路径 + "_temp"
                String tempDirPath = dataObject.targetPath + "_temp";
                // 先解压到临时文件夹
                ZipUtils.unzip(AdSdk.GameContext.getApplication(), zipFile.getAbsolutePath(), tempDirPath);
                // Extracting into "<targetPath>_temp" and renaming afterwards means targetPath
                // only appears once extraction finished; for "/x/game" the temp folder is
                // "/x/game_temp".
                File tempDir = new File(tempDirPath);
                File targetDir = new File(dataObject.targetPath);
                // The absence of the temp folder after ZipUtils.unzip is the only failure signal
                // checked.
                if (!tempDir.exists()) {
                    // 解压缩失败
                    GameBridge.nativeCallGame(callback, callbackHandler,
                            JsonResults.failure()
                    );
                    return;
                }

                // 将临时文件夹重命名为目标路径
                boolean renamed = new File(tempDirPath).renameTo(targetDir);
                // renameTo returns false when the move can't be done, for example when targetPath
                // already exists as a non-empty directory; the temp copy is then deleted so a
                // later call starts clean.
                if (!renamed) {
                    // 失败情况下，删除临时文件夹
                    if (tempDir.exists()) {
                        ZipUtils.delete(tempDir);
                    }
                }
                // The reply is sent from the executor thread, not the main thread.
                GameBridge.nativeCallGame(callback, callbackHandler,
                        JsonResults.ofBoolean(renamed)
                );
            });

        } catch (Exception e) {
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.failure()
            );
        }
    }

    /**
     * 判断是否开启通知权限
     */
    public static void checkNotificationEnabled(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // channelId is optional; without it only the app-wide setting is checked.
        String key = "channelId";
        HashMap<String, Object> dataMap = ParamsParser.parseParams(optionsParams, callbackHandler, callback);
        if (dataMap == null) {
            return;
        }
        String channelId = (String) dataMap.get(key);

        Context context = AdSdk.GameContext.getApplication();

        //enabled用来标记当前应用的通知权限是否打开
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // totalChannel is true when the answer is the app-wide setting (before API 26,
        // notifications off, or no channelId) and false when a single channel decided it.
        boolean totalChannel = false;
        //8.0手机以上，且通知权限已打开并传入了channelId时，按channel判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && enabled && !TextUtils.isEmpty(channelId)) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // An id with no created channel returns null and is reported as disabled; for example
            // app-wide on and unknown channel "promo" gives enable false and totalChannel false.
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            //IMPORTANCE_NONE表示用户已经将通知权限关闭
            //从Android O开始，可以给一个应用创建多个channel，用来标记应用内不同类型的通知
            //有的时候应用内某个类型的通知用户会选择关闭，但是其他类型的通知是打开的
            //因此即使areNotificationsEnabled返回开启状态，创建的channel有可能是关闭的
            enabled = channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        } else {
            totalChannel = true;
        }
        // The reply has the shape {"enable": boolean, "totalChannel": boolean}.
        Map<String, Object> notifyMsg = new HashMap<String, Object>();
        notifyMsg.put("enable", enabled);
        notifyMsg.put("totalChannel", totalChannel);


        GameBridge.nativeCallGame(callback, callbackHandler,
                JsonResults.data(notifyMsg)
        );
    }

    @SuppressLint("CheckResult")
    public static void getApkInfos(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // Expects a JSON array of APK paths; null or [] gets paramError.
        ArrayList<String> apkPaths = new Gson().fromJson(optionsParams, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (apkPaths == null || apkPaths.isEmpty()) {
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.paramError()
            );
            return;
        }
        // The Observable from ApkUtils is subscribed without scheduler changes, so its threading
        // is whatever parseApkInfos sets, and each emitted item produces its own reply.
        ApkUtils.parseApkInfos(apkPaths)
                .subscribe(result -> {
                    GameBridge.nativeCallGame(callback, callbackHandler,
                            JsonResults.data(result)
                    );
                }, throwable -> {
                    GameBridge.nativeCallGame(callback, callbackHandler,
                            JsonResults.error(throwable)
                    );
                });
    }

    /**
     * 复制内容到剪粘板
     */
    public static void copyToClipboard(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // Requires a non-empty "content" field; an empty string counts as missing.
        String key = "content";
        HashMap<String, Object> dataMap = ParamsParser.parseParams(optionsParams, callbackHandler, callback);
        if (dataMap == null) {
            return;
        }
        String message = (String) dataMap.get(key);
        if (TextUtils.isEmpty(message)) {
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.error(String.format("交互参数缺失错误：缺少必要的【%s】字段，请补充完整", key))
            );
            return;
        }

        try {
            ClipboardManager clipboard = (ClipboardManager) AdSdk.GameContext.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is null; only the text is placed on the clipboard.
            ClipData clipData = ClipData.newPlainText(null, message);
            clipboard.setPrimaryClip(clipData);


            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.success()
            );
        } catch (Exception e) {
            e.printStackTrace();
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.error(e)
            );
        }
    }

    /**
     * 获取机器IMEI、AndroidID、OAID
     */
    public static void getDeviceIds(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // This map is only present after initDeviceIds' callback stored it; until then oaid is
        // sent as null.
        Map<String, String> deviceIds = (HashMap<String, String>) AdSdk.configStore.get("device_ids_info");

        Map<String, String> result = new HashMap<String, String>();
        Application application = AdSdk.GameContext.getApplication();
        // imei and androidId are read fresh on every call, while oaid comes from the stored map.
        result.put("imei", DeviceUtils.getImei(application));
        result.put("androidId", DeviceUtils.getAndroidId(application));
        result.put("oaid", deviceIds == null ? null : deviceIds.get("oaid"));


        GameBridge.nativeCallGame(callback, callbackHandler,
                JsonResults.data(result)
        );
    }


    /**
     * 获取剪粘板内容
     */
    public static void getClipboardContent(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // content starts as "", so an empty clipboard or any exception still replies with
        // data("").
        String content = "";
        try {
            ClipboardManager clipboard = (ClipboardManager) AdSdk.GameContext.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // Only the first item is read, and coerceToText turns non-text items such as URIs
                // into text.
                content = clipData.getItemAt(0).coerceToText(AdSdk.GameContext.getApplication()).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        GameBridge.nativeCallGame(callback, callbackHandler,
                JsonResults.data(content)
        );
    }

    /**
     * 获取全局唯一id
     */
    public static void getUniqueId(String optionsParams, String callbackHandler, BridgeCallback callback) {

        // Replies with whatever UniqueIdProvider returns for the Application, with no parameters
        // read.
        GameBridge.nativeCallGame(callback, callbackHandler,
                JsonResults.data(UniqueIdProvider.getUniqueId(AdSdk.GameContext.getApplication()))
        );
    }

    /**
     * 获取externalCacheDir路径
     */
    public static void getExternalCacheDirPath(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // A trailing "/" is added so callers can append file names directly.
        String cacheDir = AdSdk.GameContext.getApplication().getExternalCacheDir().getAbsolutePath() + "/";

        GameBridge.nativeCallGame(callback, callbackHandler,
                JsonResults.data(cacheDir)
        );
    }

    /**
     * 获取externalFilesDir路径
     */
    public static void getExternalFilesDirPath(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // Same trailing "/" rule as getExternalCacheDirPath, for the external files directory.
        String filesDir = AdSdk.GameContext.getApplication().getExternalFilesDir(null).getAbsolutePath() + "/";

        GameBridge.nativeCallGame(callback, callbackHandler,
                JsonResults.data(filesDir)
        );
    }

    public static void getStatusBarHeight(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // Replies as {"height": n} with the value BarUtils returns, unconverted.
        int statusBarHeight = BarUtils.getStatusBarHeight(AdSdk.GameContext.getApplication());
        HashMap<String, Integer> result = new HashMap<String, Integer>();
        result.put("height", statusBarHeight);
        GameBridge.nativeCallGame(callback, callbackHandler,
                JsonResults.data(result)
        );
    }

    /**
     * 获取系统启动时间（秒）
     */
    public static void getSystemRuntime(String optionsParams, String callbackHandler, BridgeCallback callback) {
        Map<String, Object> result = new HashMap<String, Object>();
        // elapsedRealtime counts milliseconds since boot including sleep; integer division gives
        // whole seconds, so 93,500 ms is sent as 93.
        result.put("systemRuntime", SystemClock.elapsedRealtime() / 1000);

        GameBridge.nativeCallGame(callback, callbackHandler,
                JsonResults.data(result)
        );
    }

    /**
     * 初始化加载sdk 获取厂商唯一id标识
     */
    public static void initDeviceIds(Application application) {
        // Returns at once when isHwApp is true, so no ids are stored and getDeviceIds then sends a
        // null oaid.
        if (AdSdk.GameContext.isHwApp()) {
            // 华为应用不获取
            return;
        }
        try {
            // JLibrary.InitEntry runs before DeviceIdHelper is created; keep this order.
            JLibrary.InitEntry(application);
            // The callback stores the ids under "device_ids_info", the key getDeviceIds reads,
            // whatever the supported flag or code are.
            new DeviceIdHelper(AdSdk.GameContext.getApplication(), (supported, ids, code) -> {
                AdSdk.configStore.put("device_ids_info", ids);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 安装apk
     *
     * @param filePath apk文件路径
     */
    public static void installApk(String filePath, String callbackHandler, BridgeCallback callback) {
        // filePath is a raw path, not JSON; a missing file gets an error naming the path.
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                GameBridge.nativeCallGame(callback, callbackHandler,
                        JsonResults.error("文件路径不存在: " + filePath)
                );
                return;
            }
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The read grant lets the installer open the content Uri built below.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //>=7.0的版本
                uri = FileProvider.getUriForFile(AdSdk.GameContext.getApplication(), AdSdk.GameContext.getApplication().getPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Started from the Application context, which is why FLAG_ACTIVITY_NEW_TASK is set;
            // success means the installer was launched, not that installation finished.
            AdSdk.GameContext.getApplication().startActivity(intent);


            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.success()
            );
        } catch (Exception e) {
            e.printStackTrace();
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.error(e)
            );
        }
    }


    /**
     * 返回是否刘海屏
     */
    public static void isNotch(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // Needs the current Activity's Window, so it runs only while an Activity is attached.
        boolean isNotch = NotchHelper.getInstance().hasNotch(AdSdk.GameContext.getActivity().getWindow());
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("notch", isNotch);
        GameBridge.nativeCallGame(callback, callbackHandler,
                JsonResults.data(result)
        );
    }

    /**
     * qq客服
     */
    public static void openQQService(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // Requires a non-empty "androidKey" field, which is appended unchanged to the end of a
        // fixed URI.
        String keyParam = "androidKey";
        HashMap<String, Object> keyMap = ParamsParser.parseParams(optionsParams, callbackHandler, callback);
        if (keyMap == null) {
            return;
        }
        String androidKey = (String) keyMap.get(keyParam);
        if (TextUtils.isEmpty(androidKey)) {
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.error(String.format("交互参数缺失错误：缺少必要的【%s】字段，请补充完整", keyParam))
            );
            return;
        }
        try {
            // If no installed app handles this URI, startActivity throws and the error reply is
            // sent.
            Uri uri = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + androidKey);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            AdSdk.GameContext.getActivity().startActivity(intent);


            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.success()
            );
        } catch (Exception e) {
            e.printStackTrace();
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.error(e)
            );
        }
    }

    /**
     * 打开指定scheme链接
     */
    public static void openScheme(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // Parsing sits inside the try as well, so any exception from parseParams also turns into
        // an error reply.
        String keyParam = "scheme";
        try {
            HashMap<String, Object> keyMap = ParamsParser.parseParams(optionsParams, callbackHandler, callback);
            if (keyMap == null) {
                return;
            }
            String scheme = (String) keyMap.get(keyParam);
            if (TextUtils.isEmpty(scheme)) {
                GameBridge.nativeCallGame(callback, callbackHandler,
                        JsonResults.error(String.format("交互参数缺失错误：缺少必要的【%s】字段，请补充完整", keyParam))
                );
                return;
            }
            // Any URI string is opened with ACTION_VIEW, and whichever app handles it receives it.
            Uri uri = Uri.parse(scheme);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            AdSdk.GameContext.getActivity().startActivity(intent);


            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.success());
        } catch (Exception e) {
            e.printStackTrace();
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.error(e));
        }

    }

    /**
     * 跳转facebook
     */
    public static void openFacebook(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // Unlike the other handlers, a missing "uri" field is reported with
        // JsonResults.missingParam.
        String uriParam = "uri";
        HashMap<String, Object> keyMap = ParamsParser.parseParams(optionsParams, callbackHandler, callback);
        if (keyMap == null) {
            return;
        }
        String uri = (String) keyMap.get(uriParam);
        if (TextUtils.isEmpty(uri)) {
            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.missingParam(uriParam)
            );
            return;
        }
        try {
            Activity activity = AdSdk.GameContext.getActivity();
            // getPackageInfo throws when the named package is not installed, which sends failure
            // before any activity starts; the view intent itself is not bound to that package.
            activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));


            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.success()
            );
        } catch (Exception e) {

            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.failure()
            );
        }
    }

    /**
     * @param applicationId 包名
     */
    public static void launchMarket(String applicationId, String callbackHandler, BridgeCallback callback) {
        // applicationId is a raw string, not JSON; empty or null falls back to this app's own id.
        AdEnvironment gameContext = AdSdk.GameContext;
        String myAppId = DeviceUtils.getAppId(gameContext.getApplication());
        AdSdk.logger.info("launchMarket applicationId: " + applicationId + ", myAppId: " + myAppId + ", isHWApp: " + gameContext.isHwApp());
        if (TextUtils.isEmpty(applicationId)) {
            applicationId = myAppId;
        }

        try {
            // Opens the market details page for the id through ACTION_VIEW.
            Uri uri = Uri.parse("market://details?id=" + applicationId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            gameContext.getActivity().startActivity(intent);


            GameBridge.nativeCallGame(callback, callbackHandler,
                    JsonResults.success()
            );
        } catch (Exception e) {
            // Only when isHwApp is true does a failed market intent fall back to a web details
            // URL; otherwise the original error is reported.
            if (gameContext.isHwApp()) {
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + applicationId);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    gameContext.getActivity().startActivity(intent);


                    GameBridge.nativeCallGame(callback, callbackHandler,
                            JsonResults.success()
                    );
                } catch (Exception ex) {
                    ex.printStackTrace();
                    GameBridge.nativeCallGame(callback, callbackHandler,
                            JsonResults.error(ex)
                    );
                }
            } else {
                e.printStackTrace();
                GameBridge.nativeCallGame(callback, callbackHandler,
                        JsonResults.error(e)
                );
            }
        }

    }

    /**
     * 获取应用内存数据
     */
    public static void getCurrentMemoryInfo(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // Replies with the MemoryInfo built from the Application, with no parameters read.
        GameBridge.nativeCallGame(callback, callbackHandler,
                JsonResults.data(MemoryInfo.create(AdSdk.GameContext.getApplication()))
        );
    }

    /**
     * 压缩一张或多张本地图片，按顺序返回压缩后的新路径
     */
    @SuppressLint("CheckResult")
    public static void compressFiles(String optionsParams, String callbackHandler, BridgeCallback callback) {
        // Expects a JSON array of local image paths; null or [] gets paramError.
        ArrayList<String> paths = new Gson().fromJson(optionsParams, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (paths == null || paths.isEmpty()) {
            GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.paramError());
            return;
        }
        // fromCallable runs the whole loop once on an io thread; one unreadable image aborts the
        // batch with an error and no partial list, while files already written stay in the cache
        // folder.
        Observable.fromCallable(() -> {
                    File dir = new File(AdSdk.GameContext.getApplication().getCacheDir(), "compress");
                    // The result of mkdirs is ignored; an existing folder is fine, and a folder
                    // that can't be created makes the first write throw.
                    dir.mkdirs();
                    ArrayList<String> result = new ArrayList<>();
                    for (String path : paths) {
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        if (bitmap == null) {
                            throw new IOException("图片无法读取: " + path);
                        }
                        // Names use millis plus the current list size, so files from one batch
                        // stay distinct, and output is always .jpg even for PNG input.
                        File target = new File(dir, System.currentTimeMillis() + "_" + result.size() + ".jpg");
                        try (OutputStream out = new FileOutputStream(target)) {
                            // Quality 80 on the 0 to 100 scale; the image is re-encoded at its
                            // decoded size with no scaling.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        }
                        // Paths are added in input order, so index i of the reply belongs to index
                        // i of the request.
                        result.add(target.getAbsolutePath());
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.data(result));
                }, throwable -> {
                    GameBridge.nativeCallGame(callback, callbackHandler, JsonResults.error(throwable));
                });
    }
}
