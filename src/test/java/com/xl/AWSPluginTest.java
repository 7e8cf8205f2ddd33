/*
 * Tests the uploadAWS bridge call against a local directory used as the bucket store. The
 * aws.s3.local.root property points it at a temporary folder, and each test reads the stored
 * object back from s3/saves. Covers uploading a file and inline content, a transfer that fails,
 * and requests with a missing file or nothing to send.
 */
package com.xl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import gamesdk.core.plugin.bridge.result.JsonResults;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.cocos2dx.console.Game;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AWSPluginTest {

    /**
     * Ends with a comma and no closing brace, so each test appends the key, then localFilePath or
     * content, and the final brace. The returned address is urlPrefix followed by the key.
     */
    private static final String CONFIG = "{\"config\":{\"accessKeyId\":\"AK\",\"secretAccessKey\":\"SK\","
            + "\"sessionToken\":\"ST\",\"region\":\"us-east-1\",\"clientOption\":true,\"bucket\":\"saves\","
            + "\"urlPrefix\":\"https://cdn.test/\"},";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Game game;
    private File bucket;

    @Before
    public void start() throws Exception {
        // System properties are shared by the whole JVM, which is why stop clears this one after
        // every test.
        System.setProperty("aws.s3.local.root", folder.newFolder("s3").getPath());
        // Objects are stored under root/bucket/key, so key u1/save.json is read back from
        // s3/saves/u1/save.json.
        bucket = new File(folder.getRoot(), "s3/saves");
        game = Game.start();
    }

    @After
    public void stop() {
        System.clearProperty("aws.s3.local.root");
    }

    @Test
    public void uploadAWSPutsALocalFile() throws Exception {
        File file = folder.newFile("save.json");
        Files.write(file.toPath(), "{\"score\":42}".getBytes(StandardCharsets.UTF_8));

        game.run("uploadAWS onUpload " + CONFIG + "\"key\":\"u1/save.json\",\"localFilePath\":\"" + file.getPath() + "\"}");

        assertEquals("https://cdn.test/u1/save.json", game.await("onUpload", 5000).getString("data"));
        assertEquals("{\"score\":42}", new String(Files.readAllBytes(new File(bucket, "u1/save.json").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void uploadAWSPutsContent() throws Exception {
        game.run("uploadAWS onUpload " + CONFIG + "\"key\":\"note.txt\",\"content\":\"hello\"}");

        assertEquals("https://cdn.test/note.txt", game.await("onUpload", 5000).getString("data"));
        assertEquals("hello", new String(Files.readAllBytes(new File(bucket, "note.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aFailedTransferIsAnsweredOnce() throws Exception {
        File file = folder.newFile("save.json");
        // a file takes the key's folder
        bucket.mkdirs();
        // A plain file named u1 blocks the u1 folder that key u1/save.json needs, so the transfer
        // fails even though the local file exists.
        Files.write(new File(bucket, "u1").toPath(), new byte[]{1});

        game.run("uploadAWS onUpload " + CONFIG + "\"key\":\"u1/save.json\",\"localFilePath\":\"" + file.getPath() + "\"}");

        assertEquals(JsonResults.CODE_FAILURE, game.await("onUpload", 5000).getInt("code"));
        // The extra 100 ms gives a second answer time to arrive, so the count below would catch a
        // failure reported twice.
        game.waitFor(100);
        assertEquals(1, game.received.stream().filter(answer -> answer[0].equals("onUpload")).count());
    }

    @Test
    public void aMissingFileOrNothingToUploadIsAnError() throws Exception {
        game.run("uploadAWS onMissing " + CONFIG + "\"key\":\"a.png\",\"localFilePath\":\"" + folder.getRoot() + "/nope.png\"}");
        game.run("uploadAWS onNeither " + CONFIG + "\"key\":\"a.png\"}");

        JSONObject missing = game.await("onMissing", 5000);
        assertEquals(JsonResults.CODE_FAILURE, missing.getInt("code"));
        // Timeout 0 expects onNeither to have been answered by the time onMissing has; a request
        // with neither localFilePath nor content is a parameter error, not a transfer failure.
        assertEquals(JsonResults.CODE_PARAM_ERROR, game.await("onNeither", 0).getInt("code"));
        // Neither request wrote anything, so the bucket folder was never created.
        assertFalse(bucket.exists());
    }
}
