/*
 * Pairs each plugin's config key with a fully qualified class name.
 */
package gamesdk.core.plugin.bridge.type;

/**
 * The SDK's plugins: {@link #name} is the key in the config files, {@link #plugin} the class.
 */
public enum PluginType {
    GAME_PLUGIN_COMMON("game_plugin_common", "com.xl.CommonPlugin"),
    GAME_PLUGIN_SYSTEM("game_plugin_system", "com.xl.SystemPlugin"),
    GAME_PLUGIN_UI("game_plugin_ui", "com.xl.UIPlugin"),
    GAME_PLUGIN_FACEBOOK("game_plugin_facebook", "com.xl.FacebookPlugin"),
    GAME_PLUGIN_TENJIN("game_plugin_tenjin", "com.xl.TenJinPlugin"),
    GAME_PLUGIN_AWS("game_plugin_aws", "com.xl.AWSPlugin"),
    GAME_PLUGIN_AD("game_plugin_ad", "com.xl.AdnLoaderPlugin"),
    GAME_PLUGIN_PRIVACY("game_plugin_privacy", "com.xl.PrivacyPlugin");

    /**
     * A field, unlike name(): GAME_PLUGIN_AD.name is game_plugin_ad while name() is
     * GAME_PLUGIN_AD.
     */
    public final String name;
    /**
     * Its last dot-separated segment, such as AdnLoaderPlugin, is a simple class name of the kind
     * PluginChecker.isEnabled takes.
     */
    public final String plugin;

    PluginType(String name, String plugin) {
        this.name = name;
        this.plugin = plugin;
    }
}
