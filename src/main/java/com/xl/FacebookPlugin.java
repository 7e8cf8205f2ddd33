/*
 * Bridge plugin that sends game calls to Facebook sharing, login, deep links and event logging.
 * initEngine must run first: it creates the AppEventsLogger that both log methods pass on, and it
 * records an activation event. Sharing to Facebook or Messenger and login all use one
 * CallbackManager, created lazily on first use and then kept. Each bridge method forwards data,
 * callback name and BridgeCallback to a helper, which answers the game.
 */
package com.xl;

import android.app.Application;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareContent;
import com.facebook.LoggingBehavior;

import gamesdk.core.plugin.bridge.annotation.NativeMethod;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.base.PluginBase;
import gamesdk.core.plugin.bridge.type.PluginType;
import gamesdk.core.plugin.runtime.AdSdk;
import app.facebook.bridge.FacebookBridge;
import app.facebook.sdk.FacebookEventLogger;
import app.facebook.sdk.FacebookLoginHandler;
import app.facebook.sdk.ShareContentFactory;
import app.facebook.sdk.ShareDialogHandler;
import app.facebook.type.ShareTarget;

/**
 * Facebook基础功能插件
 */
public class FacebookPlugin extends PluginBase implements FacebookBridge {

    /**
     * Facebook事件上报实例
     */
    private AppEventsLogger mLogger;
    /**
     * 分享结果的回调
     */
    private CallbackManager mShareCallback;

    /**
     * Debug logging of app events is turned on only in debug builds; inside the branch the flag
     * passed is always true.
     */
    @Override
    public void initEngine(Application application) {
        super.initEngine(application);
        if (AdSdk.GameContext.isDebug()) {
            FacebookSdk.setIsDebugEnabled(AdSdk.GameContext.isDebug());
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        }
        // mLogger is assigned only here, so a log call made before initEngine hands the helpers a
        // null logger.
        mLogger = AppEventsLogger.newLogger(application);
        Bundle parameters = new Bundle();
        //激活服务
        mLogger.logEvent("fb_mobile_activate_app", parameters);
        AdSdk.Logger.debug(String.format("加载插件中... 加载 [%s] 插件成功", PluginType.GAME_PLUGIN_FACEBOOK.name));
    }

    /**
     * 创建分享结果的回调
     *
     * @return 分享回调实例
     */
    private CallbackManager createShareCallback() {
        // Returns the existing manager so Facebook share, Messenger share and login register on
        // one instance. The first caller creates it.
        if (mShareCallback != null) {
            return mShareCallback;
        }
        mShareCallback = CallbackManager.Factory.create();
        return mShareCallback;
    }

    /**
     * 分享到Facebook
     *
     * @param data               参数
     * @param callbackMethodName 回调函数名
     * @param callBacks          回调类
     */
    @NativeMethod
    @Override
    public void shareFacebook(String data, String callbackMethodName, BridgeCallback callBacks) {
        // A null content result ends the call here without a callback from this method. Otherwise
        // the shared manager and the original arguments go to the dialog handler.
        ShareContent content = ShareContentFactory.create(ShareTarget.FACEBOOK, data, callbackMethodName, callBacks);
        if (content == null) {
            return;
        }
        ShareDialogHandler.shareWithDialog(createShareCallback(), content, data, callbackMethodName, callBacks);
    }

    /**
     * 分享到Facebook Messenger
     *
     * @param data               参数
     * @param callbackMethodName 回调函数名
     * @param callBacks          回调类
     */
    @NativeMethod
    @Override
    public void shareMessenger(String data, String callbackMethodName, BridgeCallback callBacks) {
        // Same flow as shareFacebook but targets Messenger and its dialog.
        ShareContent content = ShareContentFactory.create(ShareTarget.MESSENGER, data, callbackMethodName, callBacks);
        if (content == null) {
            return;
        }
        ShareDialogHandler.shareWithMessengerDialog(createShareCallback(), content, data, callbackMethodName, callBacks);
    }

    /**
     * 登录Facebook
     *
     * @param data               参数
     * @param callbackMethodName 回调函数名
     * @param callBacks          回调类
     */
    @NativeMethod
    @Override
    public void loginFacebook(String data, String callbackMethodName, BridgeCallback callBacks) {
        // Login reuses the share callback manager rather than creating its own.
        FacebookLoginHandler.login(createShareCallback(), data, callbackMethodName, callBacks);
    }

    /**
     * 获取FaceBook深度链接
     *
     * @param data               参数
     * @param callbackMethodName 回调函数名
     * @param callBacks          回调类
     */
    @NativeMethod
    @Override
    public void obtainFacebookDeepLink(String data, String callbackMethodName, BridgeCallback callBacks) {
        // Needs no callback manager; the helper works from the data and callback alone.
        FacebookLoginHandler.getDeepLink(data, callbackMethodName, callBacks);
    }

    /**
     * 上报Facebook
     *
     * @param data               参数
     * @param callbackMethodName 回调函数名
     * @param callBacks          回调类
     */
    @NativeMethod
    @Override
    public void sendFacebookLog(String data, String callbackMethodName, BridgeCallback callBacks) {
        // Standard and custom events differ only in which helper method receives the shared
        // logger.
        FacebookEventLogger.logEvent(mLogger, data, callbackMethodName, callBacks);
    }

    /**
     * 上报自定义事件Facebook
     *
     * @param data               参数
     * @param callbackMethodName 回调函数名
     * @param callBacks          回调类
     */
    @NativeMethod
    @Override
    public void sendFacebookCustomLog(String data, String callbackMethodName, BridgeCallback callBacks) {
        FacebookEventLogger.logCustomEvent(mLogger, data, callbackMethodName, callBacks);
    }
}
