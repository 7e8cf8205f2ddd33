/*
 * Exercises the UI plugin's orientation, soft keyboard and date picker methods through game script
 * lines. Each test then checks both the activity's state and the answers the game received.
 * Answers are read with await or last, which look up the newest result under a callback name, so
 * tests give each call its own callback name to keep one answer from hiding another.
 */
package com.xl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.pm.ActivityInfo;
import android.widget.EditText;

import java.util.Calendar;

import org.cocos2dx.console.Game;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UIPluginTest {

    private Game game;

    @Before
    public void start() {
        game = Game.start();
    }

    private EditText keyboard() {
        // Relies on showKeyboard having focused its input box; if any other view has focus, this
        // cast fails.
        return (EditText) game.activity.getWindow().getDecorView().findFocus();
    }

    private static long time(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes minutes, seconds and milliseconds, so two calls with the same arguments
        // give equal times in the default zone; month is the zero-based Calendar constant.
        calendar.clear();
        calendar.set(year, month, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void getOrientationAnswersWhetherPortrait() throws Exception {
        game.run("getOrientation onPortrait {}");
        game.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        game.run("getOrientation onLandscape {}");

        // Both answers are kept after the second call: onPortrait is true from the activity's
        // starting orientation, and onLandscape is false after the switch.
        assertTrue(game.await("onPortrait", 0).getBoolean("data"));
        assertFalse(game.await("onLandscape", 0).getBoolean("data"));
    }

    @Test
    public void setRequestedOrientationOneTurnsToLandscape() {
        game.run("setRequestedOrientation onSet 1");

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.activity.getRequestedOrientation());
    }

    @Test
    public void minusOneFlipsAndOtherAnswersAskForPortrait() {
        game.run("setRequestedOrientation onSet -1");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.activity.getRequestedOrientation());
        game.run("setRequestedOrientation onSet -1");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.activity.getRequestedOrientation());
        game.run("setRequestedOrientation onSet 1");
        game.run("setRequestedOrientation onSet 0");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.activity.getRequestedOrientation());

        // only portrait counts as portrait: from unspecified, "1" changes nothing
        game.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        game.run("setRequestedOrientation onSet 1");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, game.activity.getRequestedOrientation());
        // Nothing arrived under onSet at any point in this test, so setRequestedOrientation is
        // expected to send nothing back to the game.
        assertNull(game.last("onSet"));
    }

    @Test
    public void showKeyboardSendsTypedTextAndConfirm() throws Exception {
        game.run("showKeyboard [\"onInput\",\"onConfirm\"] {\"defaultValue\":\"Hi\",\"maxLength\":6}");
        EditText input = keyboard();
        assertEquals("Hi", input.getText().toString());

        // run trims only the line's ends, and the type event keeps everything after "!type ", so "
        // there" is typed with its leading space; "Hi" plus that would be 8 characters, and
        // maxLength 6 cuts it to "Hi the".
        game.run("!type  there");
        assertEquals("Hi the", game.await("onInput", 0).getString("data"));
        game.run("!enter");

        assertEquals("Hi the", game.await("onConfirm", 0).getString("data"));
        assertFalse(input.isAttachedToWindow());
    }

    @Test
    public void hideKeyboardRemovesTheInputBox() {
        game.run("showKeyboard [\"onInput\",\"onConfirm\"] {\"defaultValue\":\"Hi\"}");
        EditText input = keyboard();

        game.run("hideKeyboard onHide {}");

        assertFalse(input.isAttachedToWindow());
        assertNull(game.last("onConfirm"));
    }

    @Test
    public void openDatePickerDialogAnswersThePickedDate() throws Exception {
        // defaultTime is noon on 1 May 2024, yet the expected timeStamp is midnight of that day,
        // so the answer carries the picked day with the time of day dropped.
        game.run("openDatePickerDialog onShown {\"defaultTime\":" + time(2024, Calendar.MAY, 1, 12) + "}");
        game.run("!dialog positive");
        // This call has no defaultTime, so the test moves the shown picker to 31 December 2023
        // before pressing its positive button.
        game.run("openDatePickerDialog onPicked {}");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().updateDate(2023, Calendar.DECEMBER, 31);
        game.run("!dialog positive");

        assertEquals(time(2024, Calendar.MAY, 1, 0), game.await("onShown", 0).getJSONObject("data").getLong("timeStamp"));
        assertEquals(time(2023, Calendar.DECEMBER, 31, 0), game.await("onPicked", 0).getJSONObject("data").getLong("timeStamp"));
    }

    @Test
    public void nullConfigsAreAnsweredWithNull() throws Exception {
        // With no data part, call passes an empty string as the data; the first callback name is
        // expected to get data null, and no date dialog is shown.
        game.run("showKeyboard [\"onKeyboard\",\"onConfirm\"]");
        game.run("openDatePickerDialog onDate");

        assertTrue(game.await("onKeyboard", 0).isNull("data"));
        assertTrue(game.await("onDate", 0).isNull("data"));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
