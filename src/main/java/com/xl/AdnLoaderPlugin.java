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
 * Forwards every bridge call to mActivity. mActivity stays null unless initEngine passes the
 * plugin check, and then every call below returns without touching its callback.
 */
public class AdnLoaderPlugin extends PluginBase implements ADCallbacks {

    /**
     * Set once in initEngine; its implementation depends on the engine type.
     */
    private ADCallbacks mActivity;

    @Override
    public void initEngine(Application application) {
        // The simple class name is the key matched against the configured ad plugin, so renaming
        // this class changes whether it loads.
        String key = this.getClass().getSimpleName();
        // only load when this class is the configured ad plugin
        boolean enable = PluginChecker.isEnabled(AdSdk.GameContext.getPluginConfigs().get(PluginType.GAME_PLUGIN_AD.name), key);
        // Returning before super.initEngine leaves the plugin uninitialised and mActivity null.
        if (!enable) return;
        super.initEngine(application);
        // Flutter gets AdActivityProxy; every other engine type gets ADActivityProxy.
        boolean isFlutter = AdSdk.GameContext.getEngineType() == AdMode.Flutter;
        mActivity = isFlutter ?
                new AdActivityProxy() :
                new ADActivityProxy();
        // Runs after mActivity is assigned, so the proxy already exists when the networks start
        // initialising.
        new AdnInitializer().initAdn(application, new AdnInitConfig());
        AdSdk.logger.info(String.format("加载插件中... 加载 [%s] 插件成功", PluginType.GAME_PLUGIN_AD.name));
    }

    @NativeMethod
    @Override
    public void checkADInterstitialAvailable(String adModeType, String placementId, BridgeCallback callback) {
        // Null mActivity means the callback is never called, so a caller waiting on it gets no
        // reply.
        if (mActivity != null)
            mActivity.checkADInterstitialAvailable(adModeType, placementId, callback);
    }

    @NativeMethod
    @Override
    public void checkADRewardVideoAvailable(String adModeType, String placementId, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.checkADRewardVideoAvailable(adModeType, placementId, callback);
    }

    @NativeMethod
    @Override
    public void fetchLocalRemoteADConfig(String adModeType, String fileName, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.fetchLocalRemoteADConfig(adModeType, fileName, callback);
    }

    @NativeMethod
    @Override
    public void hideADBannerView(String adModeType, String placementId, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.hideADBannerView(adModeType, placementId, callback);
    }

    @NativeMethod
    @Override
    public void hideADDialogView(String adModeType, String placementId, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.hideADDialogView(adModeType, placementId, callback);
    }


    /**
     * Preload methods take a list of placement ids; it is passed through as is, with no null or
     * empty check here.
     */
    @NativeMethod
    @Override
    public void preloadADBannerView(String adModeType, ArrayList<String> placementIds, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.preloadADBannerView(adModeType, placementIds, callback);
    }

    @NativeMethod
    @Override
    public void preloadADDialogView(String adModeType, ArrayList<String> placementIds, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.preloadADDialogView(adModeType, placementIds, callback);
    }

    @NativeMethod
    @Override
    public void preloadADInterstitialVideo(String adModeType, ArrayList<String> placementIds, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.preloadADInterstitialVideo(adModeType, placementIds, callback);
    }

    @NativeMethod
    @Override
    public void preloadADRewardVideo(String adModeType, ArrayList<String> placementIds, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.preloadADRewardVideo(adModeType, placementIds, callback);
    }

    @NativeMethod
    @Override
    public void setServerADConfig(String adModeType, String configString, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.setServerADConfig(adModeType, configString, callback);
    }

    /**
     * Show methods take a list of placements, passed unchanged.
     */
    @NativeMethod
    @Override
    public void showADBannerView(String adModeType, ArrayList<String> placements, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.showADBannerView(adModeType, placements, callback);
    }

    @NativeMethod
    @Override
    public void showADDialogView(String adModeType, ArrayList<String> placements, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.showADDialogView(adModeType, placements, callback);
    }


    @NativeMethod
    @Override
    public void showADInterstitialVideo(String adModeType, ArrayList<String> placements, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.showADInterstitialVideo(adModeType, placements, callback);
    }

    @NativeMethod
    @Override
    public void showADRewardVideo(String adModeType, ArrayList<String> placements, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.showADRewardVideo(adModeType, placements, callback);
    }

    @NativeMethod
    @Override
    public void showADSplashView(String adModeType, ArrayList<String> placements, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.showADSplashView(adModeType, placements, callback);
    }

    /**
     * Unlike the other dialog calls, placements is a single String here.
     */
    @NativeMethod
    @Override
    public void adjustADDialogView(String adModeType, String placements, BridgeCallback callback) {
        if (mActivity != null)
            mActivity.adjustADDialogView(adModeType, placements, callback);
    }
}
