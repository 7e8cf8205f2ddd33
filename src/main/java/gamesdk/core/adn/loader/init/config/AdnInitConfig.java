/*
 * Field values are fixed when the object is made, so debug reflects the game context at that
 * moment.
 */
package gamesdk.core.adn.loader.init.config;

import gamesdk.core.plugin.runtime.AdSdk;

/**
 * What the ad network starts with: the debug mode (on in debug builds) and the config store key of
 * the shipped ad config.
 */
public class AdnInitConfig {
    public boolean debug = AdSdk.GameContext.isDebug();
    public String localConfigKey = "ad_remote_config";
}
