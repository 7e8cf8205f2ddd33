/*
 * Declares the system calls the game can make, all of one shape: the call's data as a string, the
 * key the game made the call under, and the channel back to the game. Every method returns
 * nothing, so any answer has to go back through the callback. Nothing here holds behavior; each
 * implementation decides what a call does with its data.
 */
package game.sdk.kit.feature.system.api;

import gamesdk.core.plugin.bridge.callback.BridgeCallback;

/**
 * The system jobs the game can call: each takes the call's data, the callback name and the
 * channel to the game.
 */
public interface SystemApi {

    void showToast(String data, String jsCallKey, BridgeCallback callback);

    void restartApp(String data, String jsCallKey, BridgeCallback callback);

    void getCurrentMemoryInfo(String data, String jsCallKey, BridgeCallback callback);

    void copyToClipboard(String data, String jsCallKey, BridgeCallback callback);

    void installApk(String data, String jsCallKey, BridgeCallback callback);

    void shareToMoreApps(String data, String jsCallKey, BridgeCallback callback);

    void getClipboard(String data, String jsCallKey, BridgeCallback callback);

    void getSystemRuntime(String data, String jsCallKey, BridgeCallback callback);

    void openAppPermissionPage(String data, String jsCallKey, BridgeCallback callback);

    void getStatusBarHeight(String data, String jsCallKey, BridgeCallback callback);

    void hasPermission(String data, String jsCallKey, BridgeCallback callback);

    void setWallpaper(String data, String jsCallKey, BridgeCallback callback);

    void checkPermission(String data, String jsCallKey, BridgeCallback callback);

    void saveVideos(String data, String jsCallKey, BridgeCallback callback);

    void savePictures(String data, String jsCallKey, BridgeCallback callback);

    void permissionForbade(String data, String jsCallKey, BridgeCallback callback);

    void joinQQGroup(String data, String jsCallKey, BridgeCallback callback);

    void launchFacebookClient(String data, String jsCallKey, BridgeCallback callback);

    void launchOfficialCommunity(String data, String jsCallKey, BridgeCallback callback);

    void compressPictures(String data, String jsCallKey, BridgeCallback callback);

    void launchMarket(String data, String jsCallKey, BridgeCallback callback);

    void checkNotificationEnable(String data, String jsCallKey, BridgeCallback callback);

    void checkNetAvailable(String data, String jsCallKey, BridgeCallback callback);

    void checkPermissionWithRemindDialog(String data, String jsCallKey, BridgeCallback callback);

    void fetchDeviceIds(String data, String jsCallKey, BridgeCallback callback);

    void isNotchScreen(String data, String jsCallKey, BridgeCallback callback);

    void getExternalFilesDir(String data, String jsCallKey, BridgeCallback callback);

    void unzipFile(String data, String jsCallKey, BridgeCallback callback);

    void openAppSetting(String data, String jsCallKey, BridgeCallback callback);

    void openNotificationSetting(String data, String jsCallKey, BridgeCallback callback);

    void getExternalCacheDir(String data, String jsCallKey, BridgeCallback callback);

    void turnOnBluetooth(String data, String jsCallKey, BridgeCallback callback);
}
