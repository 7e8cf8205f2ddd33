/*
 * Gathers the app and device facts once, at construction, into fields whose JSON keys come from
 * their Gson SerializedName annotations; the object is a snapshot that nothing refreshes.
 */
package game.sdk.lib.feature.common.info;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import app.core.util.DeviceUtils;
import gamesdk.core.plugin.bridge.gate.AdGate;
import gamesdk.core.plugin.runtime.AdSdk;

import java.util.Locale;

/**
 * What the game is told of the app and the device when it launches or enters.
 */
public class AppInfo {

    @SerializedName("package_name")
    public String packageName;
    @SerializedName("app_name")
    public String appName;
    @SerializedName("version_name")
    public String versionName;
    @SerializedName("version_code")
    public long versionCode;
    @SerializedName("channel")
    public String channel;
    @SerializedName("debug")
    public boolean debug;
    @SerializedName("android_id")
    public String androidId;
    /**
     * These three initializers run before the constructor body, reading the build and the default
     * locale as they are at that moment.
     */
    @SerializedName("os_version")
    public String osVersion = Build.VERSION.RELEASE;
    @SerializedName("device_model")
    public String deviceModel = Build.MODEL;
    /**
     * Locale.toString gives forms such as en_US.
     */
    @SerializedName("language")
    public String language = Locale.getDefault().toString();
    @SerializedName("first_launch")
    public boolean firstLaunch;
    /**
     * true when the game enters (enterGame), false when the app launches (launchApp)
     */
    @SerializedName("enter_game")
    public boolean enterGame;

    public AppInfo(Application application, boolean enterGame) {
        this.enterGame = enterGame;
        packageName = application.getPackageName();
        // loadLabel returns a CharSequence, and String.valueOf turns it into the displayed app
        // name.
        appName = String.valueOf(application.getApplicationInfo().loadLabel(application.getPackageManager()));
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
            // API 28 and later give the long version code, which includes the high bits; older
            // systems have only the int versionCode.
            versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AdSdk.logger.error("AppInfo: " + e);
        }
        channel = AdSdk.GameContext.getSettings().channel;
        debug = AdSdk.GameContext.isDebug();
        androidId = DeviceUtils.getAndroidId(application);
        firstLaunch = AdGate.getInstance().isFirstLaunch();
    }
}
