/*
 * Starts the ad stack in a fixed order: first the ad core with the config string stored under
 * config.localConfigKey, then an ad manager reset, then AppLovin, whose callback only logs the
 * country.
 */
package gamesdk.core.plugin.ad.init;

import android.app.Application;

import com.applovin.sdk.AppLovinSdk;
import com.google.gson.Gson;

import game.sdk.ad.AdCore;
import game.sdk.ad.api.manager.AdManager;
import game.sdk.ad.api.model.AdConfig;
import gamesdk.core.adn.loader.init.config.AdnInitConfig;
import gamesdk.core.plugin.runtime.AdSdk;

/**
 * Starts the ad network: the ad core with the shipped ad config, then AppLovin.
 */
public class AdnInitializer {

    public void initAdn(Application application, AdnInitConfig config) {
        String localConfig = (String) AdSdk.configStore.get(config.localConfigKey);
        // When no string is stored, Gson turns null into a null AdConfig, which is passed on as
        // is.
        AdCore.getInstance().init(application, config.debug, new Gson().fromJson(localConfig, AdConfig.class));
        AdManager.getInstance().reset();
        AppLovinSdk.getInstance(application).initializeSdk(configuration ->
                AdSdk.logger.info("AppLovin initialised, country: " + configuration.getCountryCode()));
    }
}
