/*
 * Tests the Facebook plugin's share, login, deep link and event logging calls. Sharing and login
 * need the Facebook or Messenger package, which tests add with the !install host command, and
 * login is completed by feeding an activity result with !result. Logged events are read from the
 * static AppEventsLogger.events list, newest last, and shared content from the next activity the
 * game activity started.
 */
package com.xl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.facebook.appevents.AppEventsLogger;

import gamesdk.core.plugin.bridge.result.JsonResults;

import org.cocos2dx.console.Game;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookPluginTest {

    /**
     * Type 2 selects a link share in these tests; photo shares use 1 and video shares 4.
     */
    private static final String LINK = "{\"type\":2,\"link\":{\"url\":\"https://game.example/invite\",\"title\":\"Join\"}}";

    private Game game;

    @Before
    public void start() {
        game = Game.start();
    }

    private Intent shared() {
        return shadowOf(game.activity).getNextStartedActivity();
    }

    /**
     * The list is static, so events from earlier tests stay in it and only the last entry belongs
     * to the call just made.
     */
    private JSONObject lastEvent() {
        return AppEventsLogger.events.get(AppEventsLogger.events.size() - 1);
    }

    @Test
    public void shareFacebookHandsPhotoLinkAndVideoToTheFacebookApp() throws Exception {
        game.run("!install com.facebook.katana");

        game.run("shareFacebook onPhoto {\"type\":1,\"photo\":{\"paths\":[\"/sdcard/shot.png\"]}}");
        // Timeout 0: the share answer is expected to be there as soon as run returns.
        assertEquals(0, game.await("onPhoto", 0).getInt("code"));
        Intent photo = shared();
        assertEquals("com.facebook.katana", photo.getPackage());
        // The given path comes back with a /root prefix inside the first stream uri, so the photo
        // is handed over as a uri in a list, not as a raw path.
        assertEquals("/root/sdcard/shot.png", photo.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0).getPath());

        game.run("shareFacebook onLink " + LINK);
        assertEquals(0, game.await("onLink", 0).getInt("code"));
        assertEquals("https://game.example/invite", shared().getStringExtra(Intent.EXTRA_TEXT));

        game.run("shareFacebook onVideo {\"type\":4,\"video\":{\"paths\":[\"content://media/video/7\"]}}");
        assertEquals(0, game.await("onVideo", 0).getInt("code"));
        Intent video = shared();
        assertEquals("video/*", video.getType());
        assertEquals(Uri.parse("content://media/video/7"), video.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareMessengerHandsTheLinkToMessenger() throws Exception {
        game.run("!install com.facebook.orca");

        game.run("shareMessenger onShare " + LINK);

        assertEquals(0, game.await("onShare", 0).getInt("code"));
        Intent link = shared();
        assertEquals("com.facebook.orca", link.getPackage());
        assertEquals("https://game.example/invite", link.getStringExtra(Intent.EXTRA_TEXT));
        // Messenger shares also carry the game's package name in a ref extra.
        assertEquals(game.activity.getPackageName(), link.getStringExtra("ref"));
    }

    @Test
    public void loginFacebookAnswersTheProfileOfTheLoggedInUser() throws Exception {
        game.run("!install com.facebook.katana");

        game.run("loginFacebook onLogin {}");
        // Replays the login activity result with request code 64206, result -1 (RESULT_OK) and a
        // redirect carrying a token and user id; the profile id in the answer comes from user_id.
        game.run("!result 64206 -1 fbconnect://success?access_token=EAAtoken&user_id=1000042");

        JSONObject answer = game.await("onLogin", 1000);
        assertEquals(0, answer.getInt("code"));
        JSONObject profile = answer.getJSONObject("data");
        assertEquals("1000042", profile.getString("id"));
        // The profile lists public_profile as its first granted permission.
        assertEquals("public_profile", profile.getJSONObject("permissions").getJSONArray("data")
                .getJSONObject(0).getString("permission"));
    }

    @Test
    public void obtainFacebookDeepLinkAnswersTheLinkTheAppWasOpenedWith() throws Exception {
        game.run("obtainFacebookDeepLink onNone {}");
        // An app started without a link answers CODE_EMPTY_RESULT rather than a failure.
        assertEquals(JsonResults.CODE_EMPTY_RESULT, game.await("onNone", 1000).getInt("code"));

        // Replaces the game from start() with one launched with the link, so the plugin has a deep
        // link to report.
        game = Game.start("https://game.example/gift?id=9");
        game.run("obtainFacebookDeepLink onLink {}");

        JSONObject answer = game.await("onLink", 1000);
        assertEquals("https://game.example/gift?id=9", answer.getJSONObject("data").getString("deepLink"));
    }

    @Test
    public void sendFacebookLogLogsCommonCompleteAndRevenueEvents() throws Exception {
        game.run("sendFacebookLog onCommon {\"event\":\"fb_mobile_tutorial_completion\",\"eventType\":\"common\","
                + "\"eventParams\":{\"fb_content_id\":\"intro\"}}");
        assertEquals(0, game.await("onCommon", 0).getInt("code"));
        assertEquals("intro", lastEvent().getString("fb_content_id"));

        // The complete type needs no event name: it is logged as fb_mobile_level_achieved and ev
        // becomes fb_level.
        game.run("sendFacebookLog onComplete {\"eventType\":\"complete\",\"eventParams\":{\"ev\":\"12\"}}");
        assertEquals(0, game.await("onComplete", 0).getInt("code"));
        assertEquals("fb_mobile_level_achieved", lastEvent().getString("_eventName"));
        assertEquals("12", lastEvent().getString("fb_level"));

        // revenue is logged as _valueToSum and currency as fb_currency.
        game.run("sendFacebookLog onRevenue {\"eventType\":\"revenue\",\"eventParams\":{\"revenue\":1.99,\"currency\":\"USD\"}}");
        assertEquals(0, game.await("onRevenue", 0).getInt("code"));
        assertEquals(1.99, lastEvent().getDouble("_valueToSum"), 0);
        assertEquals("USD", lastEvent().getString("fb_currency"));
    }

    @Test
    public void sendFacebookCustomLogLogsTheEventWithItsParams() throws Exception {
        // customParams is a list of key and value pairs; each becomes a parameter of the event,
        // and a number value stays numeric, as turns shows.
        game.run("sendFacebookCustomLog onCustom {\"facebookEvent\":\"boss_defeated\",\"customParams\":"
                + "[{\"key\":\"boss\",\"value\":\"dragon\"},{\"key\":\"turns\",\"value\":7}]}");

        assertEquals(0, game.await("onCustom", 0).getInt("code"));
        assertEquals("boss_defeated", lastEvent().getString("_eventName"));
        assertEquals("dragon", lastEvent().getString("boss"));
        assertEquals(7, lastEvent().getInt("turns"));
    }

    @Test
    public void withoutTheAppsSharesAndLoginAnswerAppNotInstalled() throws Exception {
        // No package was installed in this test, so all three calls are refused before anything is
        // started.
        game.run("shareFacebook onShare " + LINK);
        game.run("shareMessenger onMessenger " + LINK);
        game.run("loginFacebook onLogin {}");

        assertEquals(JsonResults.CODE_APP_NOT_INSTALLED, game.await("onShare", 0).getInt("code"));
        assertEquals(JsonResults.CODE_APP_NOT_INSTALLED, game.await("onMessenger", 0).getInt("code"));
        assertEquals(JsonResults.CODE_APP_NOT_INSTALLED, game.await("onLogin", 0).getInt("code"));
    }

    @Test
    public void aCancelledOrFailedLoginIsAnsweredSo() throws Exception {
        game.run("!install com.facebook.katana");

        game.run("loginFacebook onCancel {}");
        // Result 0 (RESULT_CANCELED) with no data answers CODE_CANCELLED.
        game.run("!result 64206 0");
        game.run("loginFacebook onError {}");
        // The failure redirect's error_message is passed back as the answer's msg.
        game.run("!result 64206 -1 fbconnect://failure?error_message=denied");

        assertEquals(JsonResults.CODE_CANCELLED, game.await("onCancel", 0).getInt("code"));
        assertEquals("denied", game.await("onError", 0).getString("msg"));
    }

    @Test
    public void sharesOfAnUnsupportedMediaTypeOrWithoutAPhotoPathAreRefused() throws Exception {
        game.run("!install com.facebook.katana");

        // Type 8 is not a share type the plugin handles and is a failure, while a photo share with
        // empty or missing paths is a parameter error.
        game.run("shareFacebook onUnsupported {\"type\":8}");
        game.run("shareFacebook onNoPath {\"type\":1,\"photo\":{\"paths\":[]}}");
        game.run("shareFacebook onNoPhoto {\"type\":1}");

        assertEquals(JsonResults.CODE_FAILURE, game.await("onUnsupported", 0).getInt("code"));
        assertEquals(JsonResults.CODE_PARAM_ERROR, game.await("onNoPath", 0).getInt("code"));
        assertEquals(JsonResults.CODE_PARAM_ERROR, game.await("onNoPhoto", 0).getInt("code"));
        // None of the three refused shares started an activity.
        assertNull(shared());
    }

    @Test
    public void anUnknownEventTypeANamelessEventOrABadCurrencyIsNotLoggedButAParamError() throws Exception {
        // Counted first because the list is static and shared with the other tests.
        int logged = AppEventsLogger.events.size();

        game.run("sendFacebookLog onUnknown {\"event\":\"x\",\"eventType\":\"nosuch\",\"eventParams\":{}}");
        game.run("sendFacebookLog onNoName {\"eventType\":\"common\",\"eventParams\":{}}");
        game.run("sendFacebookLog onNoCurrency {\"eventType\":\"revenue\",\"eventParams\":{\"revenue\":1.5}}");
        // Revenue needs a currency the plugin accepts; XX is refused just like a missing one.
        game.run("sendFacebookLog onBadCurrency {\"eventType\":\"revenue\",\"eventParams\":{\"revenue\":1.5,\"currency\":\"XX\"}}");

        for (String key : new String[]{"onUnknown", "onNoName", "onNoCurrency", "onBadCurrency"}) {
            assertEquals(JsonResults.CODE_PARAM_ERROR, game.await(key, 0).getInt("code"));
        }
        assertEquals(logged, AppEventsLogger.events.size());
    }
}
