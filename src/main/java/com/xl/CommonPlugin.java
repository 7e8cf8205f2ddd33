/*
 * Game-facing bridge plugin: each native method receives a data string, a callback name and a
 * BridgeCallback, and most answer through GameBridge.nativeCallGame with a JsonResults payload.
 * initEngine must run first, since it stores the Application that enterGame and launchApp wrap in
 * AppInfo. enterGame optionally starts a privacy plugin by reflection before starting AdGate. Many
 * methods just forward their three arguments to CommonHelper. The two HTTP methods parse
 * parameters, send the request and report success or failure on the same callback name.
 */
package com.xl;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.FileDownloader;

import gamesdk.core.plugin.bridge.annotation.NativeMethod;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.gate.AdGate;
import gamesdk.core.plugin.bridge.params.ParamsParser;
import gamesdk.core.plugin.bridge.base.PluginBase;
import gamesdk.core.plugin.bridge.result.JsonResults;
import game.sdk.lib.bridge.time.MimeticClock;
import gamesdk.core.plugin.bridge.type.PluginType;
import gamesdk.core.plugin.runtime.AdSdk;
import gamesdk.core.common.base.proxy.BaseActivityProxy;
import gamesdk.core.common.base.manager.ActivityProxyManager;
import app.model.ExtraInfo;
import game.sdk.lib.core.net.http.HttpClient;
import game.sdk.lib.core.net.http.callback.HttpCallback;
import game.sdk.lib.core.util.AppUtils;
import game.sdk.lib.feature.common.bridge.CommonBridge;
import game.sdk.lib.feature.common.helper.CommonHelper;
import game.sdk.lib.feature.common.info.AppInfo;
import gamesdk.core.common.ui.splash.activity.SplashActivityProxy;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基础功能插件
 */
public class CommonPlugin extends PluginBase implements CommonBridge {

    /**
     * 应用上下文
     */
    private Application mApplication;

    /**
     * 是否已经隐藏了Splash
     */
    private boolean hasHideSplash = false;

    /**
     * Stores the Application used later by enterGame and launchApp; if they run before this,
     * AppInfo gets a null Application. FileDownloader is set up once here with the same
     * Application.
     */
    @Override
    public void initEngine(Application application) {
        super.initEngine(application);
        this.mApplication = application;

        //初始化下载引擎
        FileDownloader.setup(application);
        AdSdk.Logger.debug(String.format("加载插件中... 加载 [%s] 插件成功", PluginType.GAME_PLUGIN_COMMON.name));
    }

    /**
     * 进入游戏
     *
     * @param data               参数
     * @param callbackMethodName 回调函数名
     * @param callBacks          回调类
     */
    @NativeMethod
    @Override
    public void enterGame(String data, final String callbackMethodName, BridgeCallback callBacks) {

        // Every failure in the privacy step is printed and swallowed: a missing "sdk_configs" map,
        // an absent class, or a reflection error. The game still gets its AppInfo callback either
        // way.
        try {
            //依赖了隐私插件 在此处调用
            Map<String, ExtraInfo> sdkConfigInfo = (Map<String, ExtraInfo>) AdSdk.configStore.get("sdk_configs");
            final ExtraInfo extraInfo = sdkConfigInfo.get(PluginType.GAME_PLUGIN_PRIVACY.name);
            if (extraInfo != null && extraInfo.enabled) {
                // Loads the class named by PluginType, then builds a new instance through its
                // no-arg constructor rather than reusing any registered plugin. It then calls the
                // three-argument updatePrivacyShow with all nulls; setAccessible lets a non-public
                // method be invoked.
                Class<?> cls = Class.forName(PluginType.GAME_PLUGIN_PRIVACY.plugin);
                Object privacyPlugin = cls.newInstance();
                Method updatePrivacyShow = cls.getDeclaredMethod("updatePrivacyShow", String.class, String.class, BridgeCallback.class);
                updatePrivacyShow.setAccessible(true);
                updatePrivacyShow.invoke(privacyPlugin, null, null, null);
                AdSdk.Logger.info("依赖隐私插件 -> 依赖成功");
            } else {
                AdSdk.Logger.info("依赖隐私插件 -> 未依赖");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the privacy step whether that succeeded, was skipped or threw.
        AdGate.getInstance().start();
        AdGate.getInstance().report(application);
        //回调游戏数据
        AppInfo appInfo = new AppInfo(mApplication, true);
        GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.success(appInfo));
    }

    /**
     * 启动应用
     *
     * @param data               参数
     * @param callbackMethodName 回调函数名
     * @param callBacks          回调类
     */
    @NativeMethod
    @Override
    public void launchApp(String data, final String callbackMethodName, BridgeCallback callBacks) {
        AppInfo appInfo = new AppInfo(mApplication, false);
        GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.success(appInfo));
    }

    /**
     * 退出应用
     *
     * @param data               参数
     * @param callbackMethodName 回调函数名
     * @param callBacks          回调类
     */
    @NativeMethod
    @SuppressLint("CheckResult")
    @Override
    public void exitGame(String data, final String callbackMethodName, BridgeCallback callBacks) {
        // No callback is sent, so callbackMethodName and callBacks go unused.
        AppUtils.exitApp();
    }

    /**
     * 获取Mimetic服务时间
     *
     * @param data               参数
     * @param callbackMethodName 回调函数名
     * @param callBacks          回调类
     */
    @NativeMethod
    @Override
    public void getMimeticTimes(String data, String callbackMethodName, BridgeCallback callBacks) {
        // Array slots map to the keys below: 0 is the server time, 1 the app runtime, 2 the
        // background runtime.
        long[] times = MimeticClock.getInstance().getTimes();
        Map<String, Object> callbackData = new HashMap<>();
        callbackData.put("mimetic_server_time", times[0]); //Mimetic的服务时间
        // Integer division drops milliseconds, e.g. 12345678 ms becomes 12345 s.
        callbackData.put("system_local_time", System.currentTimeMillis()/1000); //本地系统时间（秒）
        callbackData.put("app_runtime", times[1]);
        callbackData.put("app_background_runtime", times[2]);
        GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.success(callbackData));
    }

    /**
     * 隐藏Splash
     *
     * @param data               参数
     * @param callbackMethodName 回调函数名
     * @param callBacks          回调类
     */
    @NativeMethod
    @Override
    public void hideSplashView(String data, String callbackMethodName, BridgeCallback callBacks) {
        // Set before the search, so it turns true even when no splash proxy is found; no code in
        // this class reads it.
        hasHideSplash = true;
        List<BaseActivityProxy> activityProxyList = ActivityProxyManager.getInstance().getProxies();
        if (activityProxyList != null && !activityProxyList.isEmpty()) {
            for (BaseActivityProxy activityProxy : activityProxyList) {
                // A proxy matches only if its direct superclass has the same simple name as
                // SplashActivityProxy. An instance of SplashActivityProxy itself, or a deeper
                // subclass, is skipped. A same-named class from another package passes this test
                // but fails the cast, which the catch below logs.
                Class parentCls = activityProxy.getClass().getSuperclass();
                if (parentCls == null || !parentCls.getSimpleName().equals(SplashActivityProxy.class.getSimpleName())) {
                    continue;
                }
                // Every matching proxy is hidden, not just the first, and the game gets no
                // callback.
                try {
                    SplashActivityProxy splashProxy = (SplashActivityProxy) activityProxy;
                    splashProxy.hideSplashView();
                } catch (Exception e) {
                    e.printStackTrace();
                    AdSdk.Logger.error("ERR->" + e.getMessage());
                }
            }
        }
    }

    @Override
    @NativeMethod
    public void launchSystemH5(String data, String callbackMethodName, BridgeCallback callBacks) {
        CommonHelper.launchSystemH5(data, callbackMethodName, callBacks);
    }

    /**
     * 内置浏览器
     *
     * @param data               参数
     * @param callbackMethodName 方法名
     * @param callBacks          回调实例
     */
    @Override
    @NativeMethod
    public void launchCustomH5(String data, String callbackMethodName, BridgeCallback callBacks) {
        CommonHelper.launchCustomH5(data, callbackMethodName, callBacks);
    }

    /**
     * 发送邮件
     *
     * @param data               参数
     * @param callbackMethodName 方法名
     * @param callBacks          回调实例
     */
    @NativeMethod
    @Override
    public void sendSystemEmail(String data, String callbackMethodName, BridgeCallback callBacks) {
        CommonHelper.sendSystemEmail(data, callbackMethodName, callBacks);
    }

    /**
     * 同步服务器时间
     *
     * @param data               参数
     * @param callbackMethodName 方法名
     * @param callBacks          回调实例
     */
    @Override
    @NativeMethod
    public void syncTimeSchedule(String data, String callbackMethodName, BridgeCallback callBacks) {
        // A null result stops the method without any callback from here.
        Map<String, Object> params = ParamsParser.parseParams(data, callbackMethodName, callBacks);
        if (params == null) {
            return;
        }
        Object serverTime = params.get("server_time");
        if (serverTime == null) {
            GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.missingParam("server_time"));
            return;
        }
        // Going through String and BigDecimal accepts Long, Double or numeric strings. For
        // example, 1.7E9 becomes 1700000000 and 123.9 is truncated to 123. A non-numeric value
        // throws NumberFormatException uncaught. No success callback is sent after syncing.
        MimeticClock.getInstance().syncServerTime(new BigDecimal(String.valueOf(serverTime)).longValue());
    }

    @NativeMethod
    @Override
    public void downloadFile(String data, ArrayList<String> callbackMethodNames, BridgeCallback callBacks) {
        // The only bridge method here taking a list of callback names; the list is passed to
        // CommonHelper unchanged.
        CommonHelper.downloadFile(data, callbackMethodNames, callBacks);
    }

    @NativeMethod
    @Override
    public void downloadPictures(String data, String callbackMethodName, BridgeCallback callBacks) {
        CommonHelper.downloadPictures(data, callbackMethodName, callBacks);
    }

    @NativeMethod
    @Override
    public void downloadFilePause(String data, String callbackMethodName, BridgeCallback callBacks) {
        CommonHelper.downloadFilePause(data, callbackMethodName, callBacks);
    }

    @NativeMethod
    @Override
    public void copyFileFromAssets(String data, String callbackMethodName, BridgeCallback callBacks) {
        CommonHelper.copyFileFromAssets(data, callbackMethodName, callBacks);
    }

    @NativeMethod
    @Override
    public void launchHome(String data, String callbackMethodName, BridgeCallback callBacks) {
        // Uses the game context, not mApplication, and sends no callback.
        AppUtils.launchHome(AdSdk.GameContext.getContext());
    }

    @NativeMethod
    @Override
    public void httpGETRequest(String data, String callbackMethodName, BridgeCallback callBacks) {
        HashMap<String, Object> params = ParamsParser.parseParams(data, callbackMethodName, callBacks);
        if (params == null) {
            return;
        }
        // Cast fails with ClassCastException if "url" is not a string.
        final String url = (String) params.get("url");
        HttpClient.getInstance().get(url, new HttpCallback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                AdSdk.Logger.error("Send [GET] request failed url = " + url + " code = " + code + " msg " + msg);
                // Failure returns the HttpClient code and message; success returns the raw
                // response body string.
                GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.failure(code, msg));
            }

            @Override
            public void onSuccess(String data) {
                AdSdk.Logger.info("Send [GET] request succeed url = " + url);
                GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.success(data));
            }
        });
    }

    @NativeMethod
    @Override
    public void httpPOSTRequest(final String data, final String callbackMethodName, final BridgeCallback callBacks) {
        HashMap<String, Object> params = ParamsParser.parseParams(data, callbackMethodName, callBacks);
        if (params == null) {
            return;
        }
        // "params" must be a string holding a JSON object. Gson returns null for null input, so a
        // missing value, like an empty object, ends in the error callback below.
        String bodyParams = (String) params.get("params");
        // Whole numbers are read as Long, so 3 is sent as "3", not "3.0".
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        // The anonymous TypeToken subclass keeps the generic HashMap<String, Object> type that a
        // plain class literal would lose.
        Type bodyParamsType = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        HashMap<String, Object> bodyMap = gson.fromJson(bodyParams, bodyParamsType); //把请求参数转为MAP
        if (bodyMap == null || bodyMap.isEmpty()) {
            GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.error("Post 请求参数为空"));
            return;
        }
        final String url = (String) params.get("url");
        // Same callback shape as the GET request, but the parsed map is passed as the body.
        HttpClient.getInstance().post(url, bodyMap, new HttpCallback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                AdSdk.Logger.error("Send [POST] request failed url = " + url + " code = " + code + " msg " + msg);
                GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.failure(code, msg));
            }

            @Override
            public void onSuccess(String data) {
                AdSdk.Logger.info("Send [POST] request succeed url = " + url);
                GameBridge.nativeCallGame(callBacks, callbackMethodName, JsonResults.success(data));
            }
        });
    }
}
