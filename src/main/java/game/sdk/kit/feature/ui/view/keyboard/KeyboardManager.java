/*
 * Shows a single-line input box with an OK button at the bottom of the game activity's content
 * view, and raises the soft keyboard for it. KeyboardConverter supplies the Options. inputBar
 * holds the one open bar from show until confirm or hide removes it. These methods touch views, so
 * they belong on the activity's UI thread.
 */
package game.sdk.kit.feature.ui.view.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.result.JsonResults;
import gamesdk.core.plugin.runtime.AdSdk;

import java.util.ArrayList;

/**
 * 游戏上方的输入框。输入的文本回传 jsCallKeys[0]，确认（键盘动作键或确认按钮）回传 jsCallKeys[1] 并关闭输入框
 */
public final class KeyboardManager {

    /**
     * What the input box shows and takes.
     */
    public static final class Options {
        public String text;
        public int maxLength;
        public int imeOptions;
    }

    private static final KeyboardManager INSTANCE = new KeyboardManager();

    /**
     * The bar that is attached now, or null when none is shown; hide relies on it to find what to
     * remove.
     */
    private LinearLayout inputBar;

    private KeyboardManager() {
    }

    public static KeyboardManager getInstance() {
        return INSTANCE;
    }

    public void show(Options options, ArrayList<String> jsCallKeys, BridgeCallback callback) {
        // Removes a bar left by an earlier call; otherwise replacing inputBar would leave that bar
        // on screen with no way to remove it.
        hide();
        Activity activity = AdSdk.GameContext.getActivity();
        EditText input = new EditText(activity);
        input.setSingleLine(true);
        input.setImeOptions(options.imeOptions);
        // The filter is set before the text, so a longer default is cut: maxLength 4 with "hello"
        // shows "hell".
        if (options.maxLength > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(options.maxLength)});
        }
        input.setText(options.text);
        input.setSelection(input.length());
        // Added after setText, so the default text itself is not reported; only the player's edits
        // are.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                GameBridge.nativeCallGame(callback, jsCallKeys.get(0), JsonResults.data(s.toString()));
            }
        });
        // Any editor action confirms and closes the box, whatever its id; returning true consumes
        // the action.
        input.setOnEditorActionListener((view, actionId, event) -> {
            confirm(input.getText().toString(), jsCallKeys, callback);
            return true;
        });
        Button confirm = new Button(activity);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(view -> confirm(input.getText().toString(), jsCallKeys, callback));

        inputBar = new LinearLayout(activity);
        inputBar.setBackgroundColor(Color.WHITE);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(confirm);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(inputBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        input.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    private void confirm(String text, ArrayList<String> jsCallKeys, BridgeCallback callback) {
        // Without a second key the text is not sent, but the box still closes.
        if (jsCallKeys.size() > 1) {
            GameBridge.nativeCallGame(callback, jsCallKeys.get(1), JsonResults.data(text));
        }
        hide();
    }

    public void hide() {
        if (inputBar == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) inputBar.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard before the bar leaves the window, while its window token is still
        // valid.
        manager.hideSoftInputFromWindow(inputBar.getWindowToken(), 0);
        ViewGroup parent = (ViewGroup) inputBar.getParent();
        if (parent != null) {
            parent.removeView(inputBar);
        }
        inputBar = null;
    }
}
