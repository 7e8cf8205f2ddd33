package com.xl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;

import com.lanretor.expose.system.receiver.NetworkStateReceiver;

import app.jsbridge.wallpaper.impl.WallpaperManagerShadow;
import gamesdk.core.plugin.runtime.AdSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.cocos2dx.console.Game;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SystemPluginTest {

    private static final String PKG = "com.welbedor.android.entry";

    private Game game;
    private Application app;

    @Before
    public void start() {
        game = Game.start();
        app = game.activity.getApplication();
    }

    private JSONObject call(String cb, String line) {
        game.run(line.replaceFirst(" ", " " + cb + " "));
        return game.await(cb, 5000);
    }

    private Intent next() {
        return shadowOf(game.activity).getNextStartedActivity();
    }

    private String file(String name, byte[] bytes) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file.getAbsolutePath();
    }

    private String png(String name, int width, int height) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void infoJobsAnswerWhatTheDeviceHolds() throws Exception {
        JSONObject memory = call("onMem", "getCurrentMemoryInfo {}").getJSONObject("data");
        assertTrue(memory.getDouble("useMemory") > 0);
        assertTrue(memory.has("totalMemory") && memory.getDouble("maxMemory") > 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
        assertEquals(SystemClock.elapsedRealtime() / 1000, call("onRun", "getSystemRuntime {}").getJSONObject("data").getLong("systemRuntime"));
        assertTrue(call("onBar", "getStatusBarHeight {}").getJSONObject("data").getInt("height") > 0);
        assertFalse(call("onNotch", "isNotchScreen {}").getJSONObject("data").getBoolean("notch"));
        assertEquals(app.getExternalFilesDir(null).getAbsolutePath() + "/", call("onFiles", "getExternalFilesDir {}").getString("data"));
        assertEquals(app.getExternalCacheDir().getAbsolutePath() + "/", call("onCache", "getExternalCacheDir {}").getString("data"));
        JSONObject ids = call("onIds", "fetchDeviceIds {}").getJSONObject("data");
        String oaid = ((Map<?, ?>) AdSdk.configStore.get("device_ids_info")).get("oaid").toString();
        assertEquals(36, oaid.length());
        assertEquals(oaid, ids.getString("oaid"));
        assertTrue(ids.has("imei") && ids.has("androidId"));
    }

    @Test
    public void toastAndClipboardJobs() throws Exception {
        game.run("showToast onToast {\"msg\":\"level up, well done\"}");
        assertEquals("level up, well done", ShadowToast.getTextOfLatestToast());

        assertEquals(0, call("onCopy", "copyToClipboard {\"content\":\"code-42\"}").getInt("code"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "from another app"));
        assertEquals("from another app", call("onClip", "getClipboard {}").getString("data"));
    }

    @Test
    public void installShareAndSettingsPagesStartTheirIntents() throws Exception {
        String apk = file("game.apk", new byte[]{1});
        assertEquals(0, call("onInstall", "installApk " + apk).getInt("code"));
        Intent install = next();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("content://" + PKG + ".fileprovider/root" + apk, install.getData().toString());
        assertEquals(-1, call("onInstall2", "installApk " + apk + ".none").getInt("code"));

        game.run("shareToMoreApps onShare {\"content\":\"come play\",\"title\":\"Share\"}");
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("come play", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        game.run("openAppPermissionPage onPage {}");
        game.run("openAppSetting onSetting {}");
        for (int i = 0; i < 2; i++) {
            Intent page = next();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
            assertEquals("package:" + PKG, page.getDataString());
        }
        assertEquals(0, call("onNotifyPage", "openNotificationSetting {}").getInt("code"));
        Intent notify = next();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notify.getAction());
        assertEquals(PKG, notify.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void linkJobsOpenTheirApps() throws Exception {
        assertEquals(0, call("onQQ", "joinQQGroup {\"androidKey\":\"abc123\"}").getInt("code"));
        assertTrue(next().getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
        assertEquals(0, call("onSite", "launchOfficialCommunity {\"scheme\":\"https://127.0.0.1/community\"}").getInt("code"));
        assertEquals("https://127.0.0.1/community", next().getDataString());
        assertEquals(0, call("onMarket", "launchMarket com.example.other").getInt("code"));
        assertEquals("market://details?id=com.example.other", next().getDataString());
        game.run("launchMarket onOwn");
        assertEquals("market://details?id=" + PKG, next().getDataString());

        assertEquals(-1, call("onFb", "launchFacebookClient {\"uri\":\"fb://page/1\"}").getInt("code"));
        assertNull(next());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(app.getPackageManager()).installPackage(facebook);
        assertEquals(0, call("onFb2", "launchFacebookClient {\"uri\":\"fb://page/1\"}").getInt("code"));
        assertEquals("fb://page/1", next().getDataString());
    }

    @Test
    public void permissionJobsAnswerAfterTheHostResult() throws Exception {
        String camera = Manifest.permission.CAMERA;
        String audio = Manifest.permission.RECORD_AUDIO;
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        JSONObject has = call("onHas", "hasPermission {\"permissions\":[\"" + camera + "\",\"android.permission.INTERNET\"]}").getJSONObject("data");
        assertFalse(has.getBoolean(camera));
        assertTrue(has.getBoolean(Manifest.permission.INTERNET));

        game.run("checkPermission onCheck {\"permissions\":[\"" + camera + "\"]}");
        assertNull(game.last("onCheck"));
        assertEquals(camera, shadowOf(game.activity).getLastRequestedPermission().requestedPermissions[0]);
        // a second request while the first is shown
        assertEquals(-1, call("onBusy", "checkPermission {\"permissions\":[\"" + audio + "\"]}").getInt("code"));
        game.run("!permission 4101 " + camera + " granted");
        assertTrue(game.await("onCheck", 0).getJSONObject("data").getBoolean(camera));

        game.run("checkPermissionWithRemindDialog onRemind {\"permissions\":[\"" + audio + "\"],\"message\":\"需要麦克风\"}");
        game.run("!permission 4102 " + audio + " denied");
        assertFalse(game.await("onRemind", 0).getJSONObject("data").getBoolean(audio));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要麦克风", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        game.idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next().getAction());

        JSONObject forbidden = call("onForbid", "permissionForbade {\"permissions\":[\"" + audio + "\",\"" + camera + "\"]}").getJSONObject("data");
        assertTrue(forbidden.getBoolean(audio));
        assertFalse(forbidden.getBoolean(camera));
    }

    @Test
    public void albumAndCompressJobsWriteTheFilesTheAnswerNames() throws Exception {
        String a = png("a.png", 64, 48);
        String b = png("b.png", 32, 32);
        String c = png("c.png", 16, 16);
        JSONObject saved = call("onPics", "savePictures [\"" + a + "\",\"" + b + "\",\"" + c + "\"]").getJSONObject("data");
        assertTrue(saved.getBoolean(a) && saved.getBoolean(b) && saved.getBoolean(c));
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), PKG);
        assertEquals(3, pictures.list().length);
        String video = file("clip.mp4", new byte[]{7, 7, 7});
        assertTrue(call("onVideos", "saveVideos [\"" + video + "\"]").getJSONObject("data").getBoolean(video));
        File[] movies = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), PKG).listFiles();
        assertEquals(3, movies[0].length());
        // the copy is what the media scanner adds to the album
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(movies[0].getAbsolutePath()));

        JSONArray compressed = call("onCompress", "compressPictures [\"" + a + "\",\"" + b + "\"]").getJSONArray("data");
        byte[] jpeg = Files.readAllBytes(new File(compressed.getString(0)).toPath());
        assertEquals(0xD8FF, (jpeg[0] & 0xFF) | (jpeg[1] & 0xFF) << 8);
        assertEquals(64, BitmapFactory.decodeFile(compressed.getString(0)).getWidth());
        assertEquals(32, BitmapFactory.decodeFile(compressed.getString(1)).getWidth());
    }

    @Test
    public void setWallpaperSetsTheFile() throws Exception {
        String picture = png("wall.png", 40, 30);
        assertEquals(0, call("onWall", "setWallpaper {\"wallpaperPath\":\"" + picture + "\"}").getInt("code"));
        assertEquals(40, WallpaperManagerShadow.wallpaper.getWidth());
    }

    @Test
    public void unzipUnpacksAndRefusesEmptyOrDamagedZips() throws Exception {
        File zip = new File(app.getCacheDir(), "pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("res/level1.json"));
            out.write("{\"level\":1}".getBytes(StandardCharsets.UTF_8));
        }
        File target = new File(app.getFilesDir(), "pack");
        assertTrue(call("onUnzip", "unzipFile {\"zipPath\":\"" + zip + "\",\"targetPath\":\"" + target + "\"}").getBoolean("data"));
        assertEquals("{\"level\":1}", new String(Files.readAllBytes(new File(target, "res/level1.json").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(target + "_temp").exists());

        String empty = file("empty.zip", new byte[0]);
        assertEquals("解压失败，非法文件或文件不存在", call("onEmpty", "unzipFile {\"zipPath\":\"" + empty + "\",\"targetPath\":\"" + target + "2\"}").getString("msg"));
        String damaged = file("bad.zip", "PK\u0003\u0004 not a zip".getBytes(StandardCharsets.UTF_8));
        assertEquals(-1, call("onBad", "unzipFile {\"zipPath\":\"" + damaged + "\",\"targetPath\":\"" + target + "3\"}").getInt("code"));
        assertFalse(new File(target + "3").exists() || new File(target + "3_temp").exists());
    }

    @Test
    public void notificationCheckFollowsTheAppAndTheChannel() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannel(new NotificationChannel("ads", "Ads", NotificationManager.IMPORTANCE_NONE));
        JSONObject all = call("onAll", "checkNotificationEnable {}").getJSONObject("data");
        assertTrue(all.getBoolean("enable") && all.getBoolean("totalChannel"));
        JSONObject news = call("onNews", "checkNotificationEnable {\"channelId\":\"news\"}").getJSONObject("data");
        assertTrue(news.getBoolean("enable") && !news.getBoolean("totalChannel"));
        assertFalse(call("onAds", "checkNotificationEnable {\"channelId\":\"ads\"}").getJSONObject("data").getBoolean("enable"));
        shadowOf(manager).setNotificationsEnabled(false);
        assertFalse(call("onOff", "checkNotificationEnable {\"channelId\":\"news\"}").getJSONObject("data").getBoolean("enable"));
    }

    @Test
    public void networkAndBluetoothJobs() throws Exception {
        assertTrue(call("onNet", "checkNetAvailable {}").getBoolean("data"));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertFalse(game.await(NetworkStateReceiver.EVENT, 1000).getBoolean("data"));
        assertFalse(call("onNet2", "checkNetAvailable {}").getBoolean("data"));

        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        game.run("turnOnBluetooth onBt {}");
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    @Test
    public void restartAppRelaunchesAndEndsTheProcess() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            game.run("restartApp onRestart {}");
        } finally {
            System.setSecurityManager(null);
        }
        Intent restart = next();
        assertEquals(com.welbedor.android.MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("exit 0", game.last("onRestart").replaceAll(".*\"msg\":\"([^\"]*)\".*", "$1"));
    }

    @Test
    public void missingFieldsAndRemotePathsAreRefused() throws Exception {
        String[] lines = {"showToast {}", "copyToClipboard {}", "setWallpaper {}", "joinQQGroup {}",
                "launchOfficialCommunity {}", "launchFacebookClient {}", "shareToMoreApps {}", "hasPermission {}",
                "checkPermission {\"permissions\":[]}", "savePictures []", "compressPictures []", "showToast not-json"};
        for (int i = 0; i < lines.length; i++) {
            JSONObject answer = call("onBad" + i, lines[i]);
            assertTrue(lines[i] + " " + answer, answer.getInt("code") == 1001 || answer.getString("msg").startsWith("交互参数缺失错误"));
        }
        JSONObject remote = call("onRemote", "savePictures [\"http://127.0.0.1/a.png\"]");
        assertEquals(-1, remote.getInt("code"));
        assertEquals("请使用本地资源路径", remote.getString("msg"));
    }
}
