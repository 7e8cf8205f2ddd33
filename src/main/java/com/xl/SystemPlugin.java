/*
 * Exposes device and system features to the game through native bridge methods. Each method
 * receives the raw data string, a callback key and a BridgeCallback, and most pass all three
 * unchanged to BridgeHandlers or PermissionActions, which decide how to parse and reply. A few
 * methods act in place instead. checkNetAvailable answers at once with a boolean, and
 * shareToMoreApps builds an Intent and launches it through startActivityWithLog. The settings and
 * Bluetooth methods act without sending any reply. initEngine runs base setup, then device-id
 * setup, then registration of the network-state receiver.
 */
package com.xl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.safedk.android.utils.Logger;
import com.lanretor.expose.system.receiver.NetworkStateReceiver;

import gamesdk.core.plugin.runtime.AdSdk;
import app.util.NetworkUtil;
import gamesdk.core.plugin.bridge.annotation.NativeMethod;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.base.PluginBase;
import gamesdk.core.plugin.bridge.result.JsonResults;
import gamesdk.core.plugin.bridge.type.PluginType;
import game.sdk.kit.feature.system.api.SystemApi;
import app.jsbridge.handlers.AppPermissionUtil;
import app.jsbridge.handlers.BridgeHandlers;
import app.jsbridge.handlers.PermissionActions;
import app.jsbridge.handlers.ShareUtil;

/**
 * 系统能力插件
 */
public class SystemPlugin extends PluginBase implements SystemApi {

    /**
     * 显示 Toast
     * 对应 native 方法 showToast
     */
    @Override
    @NativeMethod
    public void showToast(String data, String jsCallKey, BridgeCallback callback) {
        // Like most methods here, this passes the three bridge arguments through untouched. Any
        // parsing of data and any reply through callback happen inside the handler.
        BridgeHandlers.showToast(data, jsCallKey, callback);
    }

    /**
     * 重启应用
     */
    @Override
    @NativeMethod
    public void restartApp(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.restartApp(data, jsCallKey, callback);
    }

    /**
     * 获取应用内存等数据
     */
    @Override
    @NativeMethod
    public void getCurrentMemoryInfo(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.getCurrentMemoryInfo(data, jsCallKey, callback);
    }

    /**
     * 复制到剪切板
     */
    @Override
    @NativeMethod
    public void copyToClipboard(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.copyToClipboard(data, jsCallKey, callback);
    }

    /**
     * 安装APK
     */
    @Override
    @NativeMethod
    public void installApk(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.installApk(data, jsCallKey, callback);
    }

    /**
     * 显示系统分享框
     */
    @Override
    @NativeMethod
    public void shareToMoreApps(String data, String jsCallKey, BridgeCallback callback) {
        // ShareUtil builds the Intent from data. A null result ends the call without starting
        // anything, and this method sends no reply on either path.
        Intent shareIntent = ShareUtil.createShareIntent(data, jsCallKey, callback);
        if (shareIntent == null) {
            return;
        }
        // Launches from the activity the game context currently holds.
        startActivityWithLog(AdSdk.GameContext.getActivity(), shareIntent);
    }

    /**
     * 获取剪切板内容
     */
    @Override
    @NativeMethod
    public void getClipboard(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.getClipboardContent(data, jsCallKey, callback);
    }

    /**
     * 获取系统运行时间相关数据
     */
    @Override
    @NativeMethod
    public void getSystemRuntime(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.getSystemRuntime(data, jsCallKey, callback);
    }

    /**
     * 打开应用权限设置页面
     */
    @Override
    @NativeMethod
    public void openAppPermissionPage(String data, String jsCallKey, BridgeCallback callback) {
        // Only the current activity is used. data, jsCallKey and callback are ignored, so the game
        // gets no reply from this call.
        AppPermissionUtil.openSettings(AdSdk.GameContext.getActivity());
    }

    @Override
    public void initEngine(Application application) {
        // Base initialization comes first. Device-id setup and receiver registration then run on
        // the Application, followed by the loaded-plugin log.
        super.initEngine(application);
        BridgeHandlers.initDeviceIds(application);
        NetworkStateReceiver.register(application);

        // The plugin type name fills the %s slot of the log message.
        AdSdk.logger.info(String.format("加载插件中... 加载 [%s] 插件成功", PluginType.GAME_PLUGIN_SYSTEM.name));
    }

    /**
     * 获取状态栏高度
     */
    @Override
    @NativeMethod
    public void getStatusBarHeight(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.getStatusBarHeight(data, jsCallKey, callback);
    }

    /**
     * 是否已经开启权限
     */
    @Override
    @NativeMethod
    public void hasPermission(String data, String jsCallKey, BridgeCallback callback) {
        // Permission queries and requests go to PermissionActions rather than BridgeHandlers. The
        // same holds for checkPermission, permissionForbade and checkPermissionWithRemindDialog.
        PermissionActions.hasPermission(data, jsCallKey, callback);
    }


    /**
     * 设置壁纸
     */
    @Override
    @NativeMethod
    public void setWallpaper(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.setWallpaper(data, jsCallKey, callback);
    }

    /**
     * 请求权限操作
     */
    @Override
    @NativeMethod
    public void checkPermission(String data, String jsCallKey, BridgeCallback callback) {
        PermissionActions.checkPermission(data, jsCallKey, callback);
    }

    /**
     * 保存视频
     */
    @Override
    @NativeMethod
    public void saveVideos(String data, String jsCallKey, BridgeCallback callback) {
        // Handler names do not always match bridge names. This one targets saveVideosToAlbum, and
        // savePictures goes to saveImagesToAlbum.
        BridgeHandlers.saveVideosToAlbum(data, jsCallKey, callback);
    }

    /**
     * 保存图片
     */
    @Override
    @NativeMethod
    public void savePictures(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.saveImagesToAlbum(data, jsCallKey, callback);
    }


    /**
     * 权限被禁止
     */
    @Override
    @NativeMethod
    public void permissionForbade(String data, String jsCallKey, BridgeCallback callback) {
        PermissionActions.forbidPermission(data, jsCallKey, callback);
    }

    /**
     * 加群
     */
    @Override
    @NativeMethod
    public void joinQQGroup(String data, String jsCallKey, BridgeCallback callback) {
        // Delegates to openQQService. launchOfficialCommunity likewise routes to openScheme and
        // compressPictures to compressFiles.
        BridgeHandlers.openQQService(data, jsCallKey, callback);
    }

    /**
     * 启动 Facebook 客户端
     */
    @Override
    @NativeMethod
    public void launchFacebookClient(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.openFacebook(data, jsCallKey, callback);
    }

    /**
     * 打开官方社区
     */
    @Override
    @NativeMethod
    public void launchOfficialCommunity(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.openScheme(data, jsCallKey, callback);
    }

    /**
     * 压缩图片
     */
    @Override
    @NativeMethod
    public void compressPictures(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.compressFiles(data, jsCallKey, callback);
    }

    /**
     * 启动应用商店
     */
    @Override
    @NativeMethod
    public void launchMarket(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.launchMarket(data, jsCallKey, callback);
    }

    /**
     * 检查通知权限是否开启
     */
    @Override
    @NativeMethod
    public void checkNotificationEnable(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.checkNotificationEnabled(data, jsCallKey, callback);
    }

    /**
     * 检测网络状态
     */
    @Override
    @NativeMethod
    public void checkNetAvailable(String data, String jsCallKey, BridgeCallback callback) {
        // The answer is built here rather than in a handler. The NetworkUtil boolean, read with
        // the Application context, is wrapped by JsonResults.ofBoolean and sent straight back
        // under jsCallKey. data is ignored.
        boolean hasNet = NetworkUtil.isNetworkAvailable(AdSdk.GameContext.getApplication());
        GameBridge.nativeCallGame(callback, jsCallKey, JsonResults.ofBoolean(hasNet));
    }

    /**
     * 请求权限操作（带提醒弹窗）
     */
    @Override
    @NativeMethod
    public void checkPermissionWithRemindDialog(String data, String jsCallKey, BridgeCallback callback) {
        PermissionActions.checkPermissionWithRemindDialog(data, jsCallKey, callback);
    }


    /**
     * 获取设备 ids
     */
    @Override
    @NativeMethod
    public void fetchDeviceIds(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.getDeviceIds(data, jsCallKey, callback);
    }

    /**
     * 是否刘海屏
     */
    @Override
    @NativeMethod
    public void isNotchScreen(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.isNotch(data, jsCallKey, callback);
    }

    /**
     * 获取外部文件目录
     */
    @Override
    @NativeMethod
    public void getExternalFilesDir(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.getExternalFilesDirPath(data, jsCallKey, callback);
    }

    /**
     * 解压文件
     */
    @Override
    @NativeMethod
    public void unzipFile(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.unzip(data, jsCallKey, callback);
    }

    /**
     * 打开应用设置
     */
    @Override
    @NativeMethod
    public void openAppSetting(String data, String jsCallKey, BridgeCallback callback) {
        // The handler takes no arguments, so data is ignored and no reply goes back from this
        // call.
        BridgeHandlers.openAppDetailsSettings();
    }


    /**
     * 打开指定的通知设置页面
     */
    @Override
    @NativeMethod
    public void openNotificationSetting(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.openNotificationSettings(data, jsCallKey, callback);
    }

    /**
     * 获取external缓存文件目录
     */
    @Override
    @NativeMethod
    public void getExternalCacheDir(String data, String jsCallKey, BridgeCallback callback) {
        BridgeHandlers.getExternalCacheDirPath(data, jsCallKey, callback);
    }

    /**
     * 开启蓝牙
     */
    @Override
    @NativeMethod
    @SuppressLint("MissingPermission")
    public void turnOnBluetooth(String data, String jsCallKey, BridgeCallback callback) {
        // Any exception from the adapter is swallowed and nothing is sent back, so the game cannot
        // tell whether Bluetooth came on.
        try {
            final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // getDefaultAdapter returns null on devices without Bluetooth, and then the method
            // does nothing.
            if (adapter != null) {
                adapter.enable();
            }
        } catch (Exception e) {
        }

    }

    /**
     * 记录调用日志后启动 Activity
     */
    public static void startActivityWithLog(Activity activity, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Reached only with a non-null intent, and activity is then dereferenced, so it must also
        // be non-null.
        activity.startActivity(intent);
    }

}
