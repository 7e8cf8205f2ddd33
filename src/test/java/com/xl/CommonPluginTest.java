/*
 * Exercises the common plugin's bridge calls against a running Game and a MockWebServer started on
 * the loopback interface for each test. Covered are app info and the entry record, exit,
 * background-time accounting, server-time sync, splash removal, browser, web view and mail
 * intents, downloads with progress and pause, asset copying, and GET and POST requests. Answers
 * are read by callback name, and started activities are taken from the Robolectric shadow of the
 * game activity.
 */
package com.xl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.webkit.WebView;

import game.sdk.lib.feature.common.web.WebViewActivity;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.cocos2dx.console.Game;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class CommonPluginTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own server, and stop
     * shuts it down.
     */
    private final MockWebServer server = new MockWebServer();
    private Game game;

    @Before
    public void start() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        game = Game.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Waits up to 5 s for the named answer and fails with the whole answer as the message unless
     * code is 0, so callers read data only from successful answers.
     */
    private JSONObject ok(String name) throws Exception {
        JSONObject answer = game.await(name, 5000);
        assertEquals(answer.toString(), 0, answer.getInt("code"));
        return answer;
    }

    /**
     * Each call consumes one started intent, so a test that starts several activities must read
     * them in the order they were started.
     */
    private Intent started() {
        return shadowOf(game.activity).getNextStartedActivity();
    }

    @Test
    public void enterGameAnswersTheAppInfoAndRecordsTheEntry() throws Exception {
        game.run("enterGame onEnter {}");

        JSONObject info = ok("onEnter").getJSONObject("data");
        assertEquals("com.welbedor.android.entry", info.getString("package_name"));
        assertTrue(info.getBoolean("enter_game"));
        assertTrue(info.getBoolean("first_launch"));
        // Besides the answer, enterGame must persist game_entered in the game_sdk_ad_gate
        // preferences; mode 0 is the private mode.
        assertTrue(game.activity.getSharedPreferences("game_sdk_ad_gate", 0).getBoolean("game_entered", false));
    }

    @Test
    public void launchAppAnswersTheAppInfo() throws Exception {
        game.run("launchApp onLaunch {}");

        JSONObject info = ok("onLaunch").getJSONObject("data");
        assertEquals("1.5.1", info.getString("version_name"));
        assertEquals(18, info.getInt("version_code"));
        // launchApp answers the same info without recording an entry, so enter_game stays false in
        // a fresh app.
        assertFalse(info.getBoolean("enter_game"));
    }

    @Test
    public void exitGameFinishesAndEndsTheProcess() {
        game.run("exitGame onExit {}");

        assertTrue(game.activity.isFinishing());
        // Robolectric records the kill instead of ending the JVM, which lets the test check it
        // afterwards.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void getMimeticTimesCountsTheTimeInTheBackground() throws Exception {
        game.run("getMimeticTimes onTimes {}");
        // Between the two queries the app spends 30 s paused and then 5 s resumed on the main
        // looper clock. Background runtime counts only the 30 s, and total runtime is at least 30
        // + 5 = 35, more if time before the first query counts.
        game.run("!pause");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        game.run("!resume");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        game.run("getMimeticTimes onTimes {}");

        JSONObject times = ok("onTimes").getJSONObject("data");
        assertEquals(30, times.getLong("app_background_runtime"));
        assertTrue(times.getLong("app_runtime") >= 35);
        // Without a syncTimeSchedule call the server time stays 0.
        assertEquals(0, times.getLong("mimetic_server_time"));
    }

    @Test
    public void syncTimeScheduleSetsTheServerTime() throws Exception {
        // server_time is given as a double; after 5 s of looper time the answer is 1700000000 + 5
        // = 1700000005, so the synced time advances with elapsed seconds and comes back as a long.
        game.run("syncTimeSchedule onSync {\"server_time\":1.7E9}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        game.run("getMimeticTimes onTimes {}");

        assertEquals(1700000005L, ok("onTimes").getJSONObject("data").getLong("mimetic_server_time"));
        // A successful sync sends no answer; only bad input is answered, as
        // missingOrEmptyInputIsAnsweredWithoutWork shows.
        assertNull(game.last("onSync"));
    }

    @Test
    public void hideSplashViewFadesTheSplashOut() {
        ViewGroup root = game.activity.findViewById(android.R.id.content);
        // Before the call the content view holds the splash view and the layer beneath it.
        assertEquals(2, root.getChildCount());

        game.run("hideSplashView onHide {}");
        // One second of looper time lets the fade finish and the splash view be removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, root.getChildCount());
    }

    @Test
    public void launchSystemH5OpensTheBrowser() throws Exception {
        game.run("launchSystemH5 onH5 {\"url\":\"https://example.com/help\"}");

        ok("onH5");
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/help", intent.getDataString());
    }

    @Test
    public void launchCustomH5ShowsThePageInTheAppsBrowser() throws Exception {
        game.run("launchCustomH5 onH5 {\"url\":\"https://example.com/faq\",\"title\":\"FAQ\"}");

        ok("onH5");
        Intent intent = started();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Building the browser from the captured intent checks that the url and title travel in
        // the intent all the way to the page.
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/faq", shadowOf(view).getLastLoadedUrl());
        assertEquals("FAQ", browser.getTitle());
    }

    @Test
    public void sendSystemEmailOpensAMailToTheAddress() throws Exception {
        game.run("sendSystemEmail onMail {\"email\":\"help@example.com\",\"subject\":\"Hi\",\"content\":\"Body\"}");

        ok("onMail");
        Intent intent = started();
        assertEquals("mailto:help@example.com", intent.getDataString());
        assertEquals("Hi", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void downloadFileSavesTheFileAndTellsProgress() throws Exception {
        // A non-zero last byte keeps the content from being all zeros, which a file of the right
        // length that was never written would match.
        byte[] content = new byte[20000];
        content[19999] = 7;
        server.enqueue(new MockResponse().setBody(new Buffer().write(content)));

        // A JSON array of two names gives the call two callbacks: onDown for the result and
        // onProgress for progress reports.
        game.run("downloadFile [\"onDown\",\"onProgress\"] {\"url\":\"" + server.url("/files/level.bin") + "\"}");

        File file = new File(ok("onDown").getJSONObject("data").getString("path"));
        // With no file_name given, the saved name is the last segment of the url path.
        assertEquals("level.bin", file.getName());
        assertArrayEquals(content, Files.readAllBytes(file.toPath()));
        // total is the full body size, 20000 bytes.
        assertEquals(20000, ok("onProgress").getJSONObject("data").getLong("total"));
    }

    @Test
    public void downloadPicturesAnswersThePathsInOrder() throws Exception {
        // Every request is answered with its own path, so each saved file's content shows which
        // url it came from.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath());
            }
        });

        game.run("downloadPictures onPics {\"urls\":[\"" + server.url("/a.png") + "\",\"" + server.url("/b.png")
                + "\",\"" + server.url("/other/a.png") + "\"]}");

        JSONArray paths = ok("onPics").getJSONArray("data");
        assertEquals(3, paths.length());
        assertEquals("/a.png", new String(Files.readAllBytes(new File(paths.getString(0)).toPath())));
        assertEquals("/b.png", new String(Files.readAllBytes(new File(paths.getString(1)).toPath())));
        assertEquals("/other/a.png", new String(Files.readAllBytes(new File(paths.getString(2)).toPath())));
        // Two urls end in a.png, so the third must be saved under a different name than the first;
        // only b.png's place under files/pictures is fixed.
        assertTrue(paths.getString(1).endsWith("/files/pictures/b.png"));
    }

    @Test
    public void downloadFilePauseStopsARunningDownload() throws Exception {
        // 100000 bytes sent at 4096 bytes per 100 ms take about 2.4 s, which leaves time to pause
        // after the first progress report.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[100000]))
                .throttleBody(4096, 100, TimeUnit.MILLISECONDS));
        String url = server.url("/big.bin").toString();
        game.run("downloadFile [\"onDown\",\"onProgress\"] {\"url\":\"" + url + "\",\"file_name\":\"big.bin\"}");
        // Waiting for a progress report ensures the download is running before the pause is sent.
        ok("onProgress");

        game.run("downloadFilePause onPause {\"url\":\"" + url + "\"}");
        ok("onPause");
        JSONObject result = game.await("onDown", 5000);
        game.run("downloadFilePause onPauseAgain {\"url\":\"" + url + "\"}");

        // A paused download is answered on onDown with 1002 and leaves no partial file; pausing a
        // url with nothing running is answered with -1.
        assertEquals(1002, result.getInt("code"));
        assertFalse(new File(game.activity.getFilesDir(), "download/big.bin").exists());
        assertEquals(-1, game.await("onPauseAgain", 0).getInt("code"));
    }

    @Test
    public void copyFileFromAssetsCopiesIntoTheAppsFiles() throws Exception {
        game.run("copyFileFromAssets onCopy {\"asset_path\":\"app_config.json\"}");

        File file = new File(ok("onCopy").getJSONObject("data").getString("path"));
        // asset_path is relative to the app's assets, and the copy goes straight under getFilesDir
        // with the same name.
        assertEquals(new File(game.activity.getFilesDir(), "app_config.json"), file);
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("game_plugin_privacy"));
    }

    @Test
    public void launchHomeShowsTheHomeScreen() {
        game.run("launchHome onHome {}");

        // The home intent is started from the application, not the activity, so it is read from
        // the application's shadow.
        Intent intent = shadowOf(game.activity.getApplication()).getNextStartedActivity();
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void httpGETRequestAnswersTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"level\":3}"));

        game.run("httpGETRequest onGet {\"url\":\"" + server.url("/config?v=2") + "\"}");

        assertEquals("{\"level\":3}", game.await("onGet", 5000).getString("data"));
        // The query string reaches the server unchanged.
        assertEquals("/config?v=2", server.takeRequest().getPath());
    }

    @Test
    public void httpPOSTRequestSendsTheParamsAsAForm() throws Exception {
        server.enqueue(new MockResponse().setBody("saved"));

        // params is a JSON object encoded as a string inside the request JSON, hence the doubly
        // escaped quotes.
        game.run("httpPOSTRequest onPost {\"url\":\"" + server.url("/save") + "\",\"params\":\"{\\\"name\\\":\\\"neo\\\",\\\"level\\\":3}\"}");

        assertEquals("saved", game.await("onPost", 5000).getString("data"));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The expected body has level before name, the reverse of their order in params, so this
        // check depends on the field order the plugin produces.
        assertEquals("level=3&name=neo", request.getBody().readUtf8());
    }

    @Test
    public void missingOrEmptyInputIsAnsweredWithoutWork() throws Exception {
        // A payload without server_time is a missing parameter, answered with 1001.
        game.run("syncTimeSchedule onSync {\"time\":1}");
        // An empty params object is answered with -1 before any request is made.
        game.run("httpPOSTRequest onPost {\"url\":\"" + server.url("/save") + "\",\"params\":\"{}\"}");

        assertEquals(1001, game.await("onSync", 0).getInt("code"));
        assertEquals(-1, game.await("onPost", 0).getInt("code"));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aFailingUrlIsAnsweredWithItsFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        game.run("httpGETRequest onGet {\"url\":\"" + server.url("/broken") + "\"}");
        // A url that cannot be parsed is answered with -1, while an HTTP error answer carries the
        // status itself, here 500.
        game.run("httpGETRequest onBadUrl {\"url\":\"not a url\"}");

        assertEquals(500, game.await("onGet", 5000).getInt("code"));
        assertEquals(-1, game.await("onBadUrl", 5000).getInt("code"));
    }
}
