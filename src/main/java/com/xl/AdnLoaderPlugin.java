/*
 * Loads the ad plugin only when the plugin configuration enables it. initEngine checks the
 * configuration, picks AdActivityProxy for a Flutter engine or ADActivityProxy for any other
 * engine type, stores it in mActivityProxy and starts the ad networks through AdnInitializer. Each
 * NativeMethod then hands its parameter string, either one event name or a list of keys, and its
 * callback unchanged to the same-named method on that proxy. Results and replies to the game come
 * from the proxy.
 */
package com.xl;

import android.app.Application;

import gamesdk.core.adn.loader.init.config.AdnInitConfig;
import app.ad.activity.ADActivityProxy;
import app.ad.activity.AdActivityProxy;
import gamesdk.core.plugin.ad.callback.ADCallbacks;
import gamesdk.core.plugin.ad.init.AdnInitializer;
import gamesdk.core.plugin.bridge.annotation.NativeMethod;
import gamesdk.core.plugin.bridge.base.PluginBase;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.type.PluginType;
import gamesdk.core.plugin.runtime.AdSdk;
import gamesdk.core.plugin.runtime.mode.AdMode;
import gamesdk.core.plugin.runtime.util.PluginChecker;

import java.util.ArrayList;

/**
 * Forwards every bridge call to mActivityProxy. mActivityProxy stays null unless initEngine passes
 * the plugin check, and then every call below returns without touching its callback.
 */
public class AdnLoaderPlugin extends PluginBase implements ADCallbacks {

    /**
     * Written only by initEngine, and only after the check passes; its class decides which
     * implementation serves all ad calls.
     */
    private ADCallbacks mActivityProxy;

    @Override
    public void initEngine(Application application) {
        // getSimpleName is taken from the runtime class, so a subclass is checked under its own
        // name, and renaming this class changes the key matched against the configuration.
        String key = this.getClass().getSimpleName();
        // only load when this class is the configured ad plugin
        boolean enable = PluginChecker.isEnabled(AdSdk.GameContext.getPluginConfigs().get(PluginType.GAME_PLUGIN_AD.name), key);
        // Returning before super.initEngine leaves the plugin uninitialised and mActivityProxy
        // null.
        if (!enable) return;
        // super.initEngine runs only for an enabled plugin, before the proxy is built.
        super.initEngine(application);
        // Any engine type other than AdMode.Flutter, including a missing one, selects
        // ADActivityProxy.
        boolean isFlutter = AdSdk.GameContext.getEngineType() == AdMode.Flutter;
        mActivityProxy = isFlutter ?
                new AdActivityProxy() :
                new ADActivityProxy();
        // Runs after mActivityProxy is assigned, so the proxy already exists when the networks
        // start initialising.
        new AdnInitializer().initAdn(application, new AdnInitConfig());
        // If initAdn throws, this log line is skipped, but mActivityProxy is already set, so later
        // calls are still forwarded.
        AdSdk.logger.info(String.format("加载插件中... 加载 [%s] 插件成功", PluginType.GAME_PLUGIN_AD.name));
    }

    @NativeMethod
    @Override
    public void checkADInterstitialAvailable(String paramsString, String eventName, BridgeCallback callback) {
        // Null mActivityProxy means the callback is never called, so a caller waiting on it gets
        // no reply.
        if (mActivityProxy != null)
            mActivityProxy.checkADInterstitialAvailable(paramsString, eventName, callback);
    }

    @NativeMethod
    @Override
    public void checkADRewardVideoAvailable(String paramsString, String eventName, BridgeCallback callback) {
        // Availability checks answer through the proxy; paramsString is passed on without parsing
        // here.
        if (mActivityProxy != null)
            mActivityProxy.checkADRewardVideoAvailable(paramsString, eventName, callback);
    }

    @NativeMethod
    @Override
    public void fetchLocalRemoteADConfig(String paramsString, String eventName, BridgeCallback callback) {
        // Nothing is cached here; each fetch goes to the proxy.
        if (mActivityProxy != null)
            mActivityProxy.fetchLocalRemoteADConfig(paramsString, eventName, callback);
    }

    @NativeMethod
    @Override
    public void hideADBannerView(String paramsString, String eventName, BridgeCallback callback) {
        // Hide calls pass a single event name rather than a list of keys.
        if (mActivityProxy != null)
            mActivityProxy.hideADBannerView(paramsString, eventName, callback);
    }

    @NativeMethod
    @Override
    public void hideADDialogView(String paramsString, String eventName, BridgeCallback callback) {
        if (mActivityProxy != null)
            mActivityProxy.hideADDialogView(paramsString, eventName, callback);
    }


    /**
     * Preload methods take a list of callback names; it is passed through as is, with no null or
     * empty check here.
     */
    @NativeMethod
    @Override
    public void preloadADBannerView(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        if (mActivityProxy != null)
            mActivityProxy.preloadADBannerView(paramsString, keys, callback);
    }

    @NativeMethod
    @Override
    public void preloadADDialogView(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        if (mActivityProxy != null)
            mActivityProxy.preloadADDialogView(paramsString, keys, callback);
    }

    @NativeMethod
    @Override
    public void preloadADInterstitialVideo(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        if (mActivityProxy != null)
            mActivityProxy.preloadADInterstitialVideo(paramsString, keys, callback);
    }

    @NativeMethod
    @Override
    public void preloadADRewardVideo(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        // The caller's keys list object itself is handed over, not a copy, so the proxy sees the
        // same list the caller holds.
        if (mActivityProxy != null)
            mActivityProxy.preloadADRewardVideo(paramsString, keys, callback);
    }

    @NativeMethod
    @Override
    public void setServerADConfig(String paramsString, String eventName, BridgeCallback callback) {
        // Server config arrives as the raw paramsString; interpreting it is left to the proxy.
        if (mActivityProxy != null)
            mActivityProxy.setServerADConfig(paramsString, eventName, callback);
    }

    /**
     * Show methods take a list of callback names, passed unchanged.
     */
    @NativeMethod
    @Override
    public void showADBannerView(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        if (mActivityProxy != null)
            mActivityProxy.showADBannerView(paramsString, keys, callback);
    }

    @NativeMethod
    @Override
    public void showADDialogView(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        if (mActivityProxy != null)
            mActivityProxy.showADDialogView(paramsString, keys, callback);
    }


    @NativeMethod
    @Override
    public void showADInterstitialVideo(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        // Interstitial and reward video shows take the same keys list shape as the preload calls.
        if (mActivityProxy != null)
            mActivityProxy.showADInterstitialVideo(paramsString, keys, callback);
    }

    @NativeMethod
    @Override
    public void showADRewardVideo(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        if (mActivityProxy != null)
            mActivityProxy.showADRewardVideo(paramsString, keys, callback);
    }

    @NativeMethod
    @Override
    public void showADSplashView(String paramsString, ArrayList<String> keys, BridgeCallback callback) {
        // Splash has a show call but no preload call among this class's methods.
        if (mActivityProxy != null)
            mActivityProxy.showADSplashView(paramsString, keys, callback);
    }

    /**
     * Like the hide calls, this takes a single callback name.
     */
    @NativeMethod
    @Override
    public void adjustADDialogView(String paramsString, String eventName, BridgeCallback callback) {
        if (mActivityProxy != null)
            mActivityProxy.adjustADDialogView(paramsString, eventName, callback);
    }
}
