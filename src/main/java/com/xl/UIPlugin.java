/*
 * Gives the game control over screen orientation, a custom keyboard and a date picker dialog.
 * Orientation is judged from the activity's requested orientation, not the measured screen, and
 * changes send no reply. The keyboard and date picker parse JSON with Gson. When parsing yields
 * nothing they reply with a null result. Otherwise they hand the callback to the keyboard manager
 * or to the dialog, which replies later.
 */
package com.xl;

import android.app.Application;
import android.content.pm.ActivityInfo;

import com.google.gson.Gson;
import com.lanretor.expose.view.dialog.DatePickerDialog;

import gamesdk.core.plugin.runtime.AdSdk;
import gamesdk.core.plugin.bridge.annotation.NativeMethod;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.base.PluginBase;
import gamesdk.core.plugin.bridge.result.JsonResults;
import gamesdk.core.plugin.bridge.type.PluginType;
import game.sdk.kit.feature.ui.api.UIApi;
import game.sdk.kit.feature.ui.model.DatePickerConfig;
import game.sdk.kit.feature.ui.model.KeyboardConfig;
import game.sdk.kit.feature.ui.view.keyboard.KeyboardConverter;
import game.sdk.kit.feature.ui.view.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ui 界面能力插件
 */
public class UIPlugin extends PluginBase implements UIApi {

    @Override
    public void initEngine(Application application) {
        super.initEngine(application);
        AdSdk.logger.info(String.format("加载插件中... 加载 [%s] 插件成功", PluginType.GAME_PLUGIN_UI.name));
    }

    /**
     * 获取屏幕方向（是否竖屏）
     */
    @Override
    @NativeMethod
    public void getOrientation(String data, String jsCallKey, BridgeCallback callback) {
        // Only an exact SCREEN_ORIENTATION_PORTRAIT counts as portrait. Any other requested value,
        // including unspecified, reports false.
        boolean isPortrait = AdSdk.GameContext.getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        GameBridge.nativeCallGame(callback, jsCallKey, JsonResults.data(isPortrait));
    }

    /**
     * 设置屏幕方向："1" 横屏，"-1" 切换，其余竖屏
     */
    @Override
    @NativeMethod
    public void setRequestedOrientation(String data, String jsCallKey, BridgeCallback callback) {
        boolean isCurrentPortraitOrientation = AdSdk.GameContext.getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Any data other than "1", null included, targets portrait.
        boolean isOrientationPortrait = !"1".equals(data);
        if ("-1".equals(data)) {
            // "-1" flips the current state. From portrait it targets landscape, and from any other
            // value it targets portrait.
            isOrientationPortrait = !isCurrentPortraitOrientation;
        }
        // The activity changes only when current and target differ. For example, current portrait
        // with data "0" changes nothing.
        if (isCurrentPortraitOrientation && !isOrientationPortrait) {
            AdSdk.GameContext.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (!isCurrentPortraitOrientation && isOrientationPortrait) {
            AdSdk.GameContext.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 显示键盘
     */
    @Override
    @NativeMethod
    public void showKeyboard(String data, ArrayList<String> jsCallKeys, BridgeCallback callback) {

        // Gson yields null for null or empty input, which takes the early-reply path.
        KeyboardConfig keyboardConfig = new Gson().fromJson(data, KeyboardConfig.class);
        if (keyboardConfig == null) {
            // The null reply goes only to the first key, so jsCallKeys needs at least one entry
            // here.
            GameBridge.nativeCallGame(callback, jsCallKeys.get(0), JsonResults.ofNull());
            return;
        }

        // 数据转换
        KeyboardManager.getInstance().show(KeyboardConverter.convert(keyboardConfig), jsCallKeys, callback);
    }

    /**
     * 隐藏键盘
     */
    @Override
    @NativeMethod
    public void hideKeyboard(String data, String jsCallKey, BridgeCallback callback) {
        // data is ignored and no reply is sent.
        KeyboardManager.getInstance().hide();
    }

    /**
     * 打开时间选择器弹窗
     */
    @Override
    @NativeMethod
    public void openDatePickerDialog(String data, String jsCallKey, BridgeCallback callback) {

        DatePickerConfig datePickerConfig = new Gson().fromJson(data, DatePickerConfig.class);
        if (datePickerConfig == null) {
            GameBridge.nativeCallGame(callback, jsCallKey, JsonResults.ofNull());
            return;
        }
        // The lambda runs with the picked timestamp. It replies under the same jsCallKey with a
        // map holding that value under "timeStamp".
        DatePickerDialog datePickerDialog = new DatePickerDialog(AdSdk.GameContext.getActivity(), datePickerConfig, (timeStamp) -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("timeStamp", timeStamp);
            GameBridge.nativeCallGame(callback, jsCallKey, JsonResults.data(map));
        });

        datePickerDialog.show();
    }


}
