/*
 * Checks a plugin config entry against a class given by its simple name.
 */
package gamesdk.core.plugin.runtime.util;

import app.model.PluginInfo;

public final class PluginChecker {

    private PluginChecker() {
    }

    /**
     * @return true when the plugin is configured, enabled and mapped to the class of that simple name
     */
    public static boolean isEnabled(PluginInfo info, String simpleClassName) {
        if (info == null || !info.enabled || info.mapper == null) {
            return false;
        }
        // "com.xl.AdnLoaderPlugin" yields AdnLoaderPlugin; a mapper without dots is compared
        // whole, since lastIndexOf gives -1.
        return info.mapper.substring(info.mapper.lastIndexOf('.') + 1).equals(simpleClassName);
    }
}
