/*
 * Turns the game's KeyboardConfig into KeyboardManager.Options, filling in defaults so the manager
 * never gets a null text or an unknown action.
 */
package game.sdk.kit.feature.ui.view.keyboard;

import android.view.inputmethod.EditorInfo;

import game.sdk.kit.feature.ui.model.KeyboardConfig;

/**
 * 键盘配置转换：游戏的配置 -> 输入框的设置
 */
public final class KeyboardConverter {

    private KeyboardConverter() {
    }

    public static KeyboardManager.Options convert(KeyboardConfig config) {
        KeyboardManager.Options options = new KeyboardManager.Options();
        // A null default becomes empty text, so the input box starts blank.
        options.text = config.defaultValue == null ? "" : config.defaultValue;
        // Copied as is; KeyboardManager treats 0 or less as no limit.
        options.maxLength = config.maxLength;
        // Matching is exact and case-sensitive, so "Send" or a null value falls to the final
        // branch and gives IME_ACTION_DONE.
        if ("next".equals(config.confirmType)) {
            options.imeOptions = EditorInfo.IME_ACTION_NEXT;
        } else if ("search".equals(config.confirmType)) {
            options.imeOptions = EditorInfo.IME_ACTION_SEARCH;
        } else if ("go".equals(config.confirmType)) {
            options.imeOptions = EditorInfo.IME_ACTION_GO;
        } else if ("send".equals(config.confirmType)) {
            options.imeOptions = EditorInfo.IME_ACTION_SEND;
        } else {
            options.imeOptions = EditorInfo.IME_ACTION_DONE;
        }
        return options;
    }
}
