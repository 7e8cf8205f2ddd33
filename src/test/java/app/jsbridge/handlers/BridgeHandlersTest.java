/*
 * Calls BridgeHandlers' static methods directly, each with a JSON argument, a callback key and
 * null, and reads the answers from the game through Game.await. getUniqueId must give the same
 * 36-character id each time. getApkInfos must read the package name and version fields of every
 * apk listed. A list with any file that is not an apk is answered with -1, and an empty list with
 * 1001.
 */
package app.jsbridge.handlers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.cocos2dx.console.Game;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * BridgeHandlers' public calls that no plugin reaches; their answers go to the game's channel.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeHandlersTest {

    @Test
    public void getUniqueIdKeepsOneIdPerInstall() throws Exception {
        Game game = Game.start();
        BridgeHandlers.getUniqueId("", "onId", null);
        String id = game.await("onId", 0).getString("data");
        BridgeHandlers.getUniqueId("", "onId2", null);

        // 36 is the length of a hyphenated UUID string; the second call must return the same
        // value.
        assertEquals(36, id.length());
        assertEquals(id, game.await("onId2", 0).getString("data"));
    }

    @Test
    public void getApkInfosReadsEachApkAndRefusesOtherFiles() throws Exception {
        Game game = Game.start();
        Application app = game.activity.getApplication();
        // the app's own resource package, as aapt builds it: an apk without code
        File apk = new File(app.getCacheDir(), "game.apk");
        // The build's resource package gives the test a real apk to parse; Files.copy fails if
        // game.apk already exists.
        Files.copy(Paths.get("target", "resources.ap_"), apk.toPath());
        File text = new File(app.getCacheDir(), "notes.apk");
        // Three bytes under an apk name, so the content, not the extension, must be what rejects
        // it.
        Files.write(text.toPath(), new byte[]{1, 2, 3});

        BridgeHandlers.getApkInfos("[\"" + apk + "\"]", "onApk", null);
        // 5000 is passed where the file is read, against 0 for the id.
        JSONObject info = game.await("onApk", 5000).getJSONArray("data").getJSONObject(0);
        // One good file and one bad file: the whole call answers -1 instead of a partial list.
        BridgeHandlers.getApkInfos("[\"" + apk + "\",\"" + text + "\"]", "onBad", null);
        BridgeHandlers.getApkInfos("[]", "onEmpty", null);

        assertEquals(apk.getPath(), info.getString("path"));
        assertEquals("com.welbedor.android.entry", info.getString("packageName"));
        assertEquals("1.5.1", info.getString("versionName"));
        assertEquals(18, info.getInt("versionCode"));
        assertEquals(-1, game.await("onBad", 5000).getInt("code"));
        assertEquals(1001, game.await("onEmpty", 0).getInt("code"));
    }
}
