/*
 * Stand-in for the JS game (the game is not part of this project). It starts MainActivity under
 * Robolectric as the launcher would, calls the bridge's engine entry as the game does, plays host
 * events, and reads back what the app sent to the game through the engine stand-in.
 */
package org.cocos2dx.console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.welbedor.android.MainActivity;

import gamesdk.core.plugin.bridge.call.GameBridge;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public class Game {

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    /**
     * What the game received, oldest first: {name, result}.
     */
    public final List<String[]> received = new ArrayList<>();
    private int read;

    private Game(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /**
     * Launches MainActivity: create, start, resume.
     */
    public static Game start() {
        return start(null);
    }

    /**
     * Launches MainActivity as a link opens it (an ACTION_VIEW intent with that URI), or as the
     * launcher does when link is null.
     */
    public static Game start(String link) {
        Cocos2dxJavascriptJavaBridge.evaluated.clear();
        Intent intent = link == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Game game = new Game(Robolectric.buildActivity(MainActivity.class, intent).setup());
        game.idle();
        return game;
    }

    /**
     * Runs one script line: "method callback(s) data", or a host event starting with "!":
     * back, pause, resume, intent [uri], result requestCode resultCode [uri],
     * permission requestCode permission granted|denied, touch x y, wait ms, type text (into the
     * focused view, as the soft keyboard does), enter (the soft keyboard's action key),
     * dialog positive|negative|neutral (presses that button of the latest dialog), install package,
     * container id (an empty view tagged id in the content, as a Flutter platform view), skipad (the
     * viewer closes the next rewarded ad before its end). Blank lines and lines starting with "#"
     * are skipped.
     */
    public void run(String line) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        String[] parts = line.split(" ", 3);
        if (!line.startsWith("!")) {
            call(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
            return;
        }
        String[] args = line.substring(1).split(" ");
        switch (args[0]) {
            case "back":
                activity.onBackPressed();
                break;
            case "pause":
                controller.pause();
                break;
            case "resume":
                controller.resume();
                break;
            case "intent":
                controller.newIntent(new Intent(Intent.ACTION_VIEW, args.length > 1 ? Uri.parse(args[1]) : null));
                break;
            case "result":
                Intent data = args.length > 3 ? new Intent(Intent.ACTION_VIEW, Uri.parse(args[3])) : null;
                ReflectionHelpers.callInstanceMethod(activity, "onActivityResult",
                        ClassParameter.from(int.class, Integer.parseInt(args[1])),
                        ClassParameter.from(int.class, Integer.parseInt(args[2])),
                        ClassParameter.from(Intent.class, data));
                break;
            case "permission":
                boolean granted = "granted".equals(args[3]);
                if (granted) {
                    shadowOf(activity.getApplication()).grantPermissions(args[2]);
                } else {
                    shadowOf(activity.getApplication()).denyPermissions(args[2]);
                }
                // delivered as the system's permission screen returns, which ends the pending request
                Intent answer = new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{args[2]})
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{
                                granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
                ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                        ClassParameter.from(String.class, "@android:requestPermissions:"),
                        ClassParameter.from(int.class, Integer.parseInt(args[1])),
                        ClassParameter.from(int.class, Activity.RESULT_OK),
                        ClassParameter.from(Intent.class, answer),
                        ClassParameter.from(String.class, "console"));
                break;
            case "touch":
                long now = SystemClock.uptimeMillis();
                activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                        Float.parseFloat(args[1]), Float.parseFloat(args[2]), 0));
                break;
            case "wait":
                waitFor(Long.parseLong(args[1]));
                break;
            case "type":
                activity.getWindow().getDecorView().findFocus().onCreateInputConnection(new EditorInfo())
                        .commitText(line.substring("!type ".length()), 1);
                break;
            case "enter":
                EditorInfo editor = new EditorInfo();
                activity.getWindow().getDecorView().findFocus().onCreateInputConnection(editor)
                        .performEditorAction(editor.imeOptions & EditorInfo.IME_MASK_ACTION);
                break;
            case "dialog":
                int button = "positive".equals(args[1]) ? DialogInterface.BUTTON_POSITIVE
                        : "negative".equals(args[1]) ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
                break;
            case "install":
                // install package: an app with a launcher activity is installed on the device
                ComponentName launcher = new ComponentName(args[1], args[1] + ".MainActivity");
                IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
                filter.addCategory(Intent.CATEGORY_LAUNCHER);
                shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
                shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
                break;
            case "container":
                FrameLayout container = new FrameLayout(activity);
                container.setTag(args[1]);
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
                break;
            case "skipad":
                MaxRewardedAd.closeNextEarly();
                break;
            default:
                throw new IllegalArgumentException("unknown host event: " + line);
        }
        idle();
    }

    /**
     * Calls the bridge as the game does.
     */
    public void call(String method, String callbacks, String data) {
        GameBridge.callNative(method, data, callbacks);
        idle();
    }

    /**
     * Runs what is due on the main thread and reads what the game received.
     */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        while (read < Cocos2dxJavascriptJavaBridge.evaluated.size()) {
            String script = Cocos2dxJavascriptJavaBridge.evaluated.get(read++);
            try {
                JSONArray args = new JSONArray("[" + script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')) + "]");
                received.add(new String[]{args.getString(0), args.getString(1)});
            } catch (JSONException e) {
                throw new IllegalStateException("not a call of the game: " + script, e);
            }
        }
    }

    /**
     * Lets real time pass (for background work), running the main thread meanwhile.
     */
    public void waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        idle();
    }

    /**
     * @return the latest result the game received under name, null when none
     */
    public String last(String name) {
        idle();
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i)[0].equals(name)) {
                return received.get(i)[1];
            }
        }
        return null;
    }

    /**
     * Waits up to timeoutMillis for a result under name.
     *
     * @return the latest such result as JSON
     */
    public JSONObject await(String name, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        String result = last(name);
        while (result == null && System.currentTimeMillis() < end) {
            waitFor(20);
            result = last(name);
        }
        if (result == null) {
            throw new AssertionError("the game received nothing under " + name);
        }
        try {
            return new JSONObject(result);
        } catch (JSONException e) {
            throw new AssertionError("not JSON under " + name + ": " + result, e);
        }
    }
}
