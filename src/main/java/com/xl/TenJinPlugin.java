/*
 * Links the game bridge to the Tenjin SDK in three stages. initEngine looks up this plugin's
 * ExtraInfo and stores it only if the check passes. initTenjinSDKDelay uses its name as the key to
 * create and connect the SDK instance, and sendTenjinLog forwards filtered custom events to that
 * instance. Each stage depends on the previous one. Without stored info the delayed init replies
 * with an error, and without an instance events are logged and dropped.
 */
package com.xl;

import android.app.Application;

import com.google.gson.Gson;
import com.tenjin.android.TenjinSDK;

import gamesdk.core.plugin.runtime.AdSdk;
import app.model.ExtraInfo;
import game.sdk.kit.core.util.PluginUtil;
import gamesdk.core.plugin.bridge.annotation.NativeMethod;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.base.PluginBase;
import gamesdk.core.plugin.bridge.result.JsonResults;
import gamesdk.core.plugin.bridge.type.PluginType;
import game.sdk.kit.feature.tenjin.api.TenJinApi;
import game.sdk.kit.feature.tenjin.model.DeepLinkModel;
import game.sdk.kit.feature.tenjin.model.TenjinEvent;

import java.util.Map;
import java.util.regex.Pattern;

public class TenJinPlugin extends PluginBase implements TenJinApi {

    /**
     * Set only by initTenjinSDKDelay, and null until then.
     */
    private TenjinSDK mTenjinSDK = null;
    private DeepLinkModel mDeepLinkModel = null;

    private ExtraInfo pluginInfo = null;

    /**
     * 初始化 tenjin 插件
     */
    @Override
    public void initEngine(Application application) {
        String pluginTypeName = PluginType.GAME_PLUGIN_TENJIN.name;
        // 获取插件 info
        Map<?, ?> map = AdSdk.GameContext.getPluginInfos();
        // The map is keyed by plugin type name, and a missing entry yields null.
        ExtraInfo info = (ExtraInfo) map.get(pluginTypeName);
        // On failure this returns before super.initEngine, leaving pluginInfo null for later
        // calls.
        if (!PluginUtil.checkPluginInfo(info, pluginTypeName)) {
            return;
        }
        super.initEngine(application);
        AdSdk.logger.info("TenjinPlugin init appid: " + info.name);
        pluginInfo = info;

        AdSdk.logger.info(String.format("加载插件中... 加载 [%s] 插件成功", pluginTypeName));
    }


    /**
     * 初始化 tenjin sdk
     */
    @Override
    @NativeMethod
    public void initTenjinSDKDelay(String data, String callbackId, BridgeCallback callback) {
        if (pluginInfo == null) {
            GameBridge.nativeCallGame(callback, callbackId, JsonResults.error("tenjin pluginInfo is null"));
            return;
        }
        // pluginInfo.name serves as the Tenjin key, the same value logged as the app id in
        // initEngine.
        mTenjinSDK = TenjinSDK.getInstance(AdSdk.GameContext.getApplication(), pluginInfo.name);

        mTenjinSDK.setAppStore(TenjinSDK.AppStoreType.googleplay);

        // Nine parameter names, set before connect() below.
        String[] optIn = {"ip_address", "advertising_id", "limit_ad_tracking", "referrer", "platform", "os_version", "locale", "device_model", "build_id"};
        mTenjinSDK.optInParams(optIn);

        mTenjinSDK.connect();

        AdSdk.logger.debug("tenjin connect");

        // Success is reported as soon as connect() returns. A repeated call fetches the instance
        // and connects again.
        GameBridge.nativeCallGame(callback, callbackId, JsonResults.success());
    }

    /**
     * 初始化 tenjin（空实现）
     */
    @Override
    @NativeMethod
    public void initTenjin(String data, String callbackId, BridgeCallback callback) {

    }


    /**
     * 发送事件
     */
    @Override
    @NativeMethod
    public void sendTenjinLog(String data, String params, BridgeCallback callback) {
        // Events sent before initTenjinSDKDelay are logged and dropped. No path in this method
        // replies through callback.
        if (mTenjinSDK == null) {
            AdSdk.logger.error("Tenjin SDK 未初始化, 事件上报失败: " + data + ", params: " + params);
            return;
        }
        TenjinEvent tenjinEvent = new Gson().fromJson(data, TenjinEvent.class);

        // An event passes only if its type is "complete" or its name is "submit_sac". Type "start"
        // with event "level_up" is blocked, while type "start" with event "submit_sac" goes
        // through.
        if (!"complete".equals(tenjinEvent.type) && !"submit_sac".equals(tenjinEvent.event)) {
            AdSdk.logger.error("Tenjin 自定义事件（非complete事件）拦截 event: " + tenjinEvent.event + ", type: " + tenjinEvent.type);
            return;
        }

        AdSdk.logger.info("Tenjin 上报自定义事件: " + "event: " + tenjinEvent.event + ", type: " + tenjinEvent.type);

        // A missing or empty value sends the event by name only.
        if (tenjinEvent.value == null || tenjinEvent.value.isEmpty()) {
            mTenjinSDK.eventWithName(tenjinEvent.event);
            return;
        }

        // The pattern also accepts a bare sign or digits beyond int range. Integer.valueOf then
        // throws, and the catch resends the value as text, so "3000000000" goes out as a string.
        if (isInteger(tenjinEvent.value)) {
            try {
                mTenjinSDK.eventWithNameAndValue(tenjinEvent.event, Integer.valueOf(tenjinEvent.value));
            } catch (Exception e) {
                e.printStackTrace();
                mTenjinSDK.eventWithNameAndValue(tenjinEvent.event, tenjinEvent.value);
            }
        } else {
            mTenjinSDK.eventWithNameAndValue(tenjinEvent.event, tenjinEvent.value);
        }
    }

    /**
     * 上报广告展示事件（空实现）
     */
    @Override
    @NativeMethod
    public void sendTenjinAdImpressionLog(String data, String params, BridgeCallback callback) {

    }

    /**
     * 上报收入事件（空实现）
     */
    @Override
    @NativeMethod
    public void sendTenjinRevenueLog(String data, String params, BridgeCallback callback) {

    }

    private static boolean isInteger(String str) {
        // Allows an optional leading + or -, then zero or more digits. "42" and "-7" match, "4.2"
        // does not, and the pattern is recompiled on every call.
        return Pattern.compile("^[-\\+]?[\\d]*$").matcher(str).matches();
    }


    private interface OnUrlCallback {
        void getData(DeepLinkModel deepLinkModel);
    }

}
