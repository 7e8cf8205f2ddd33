/*
 * Checks a plugin's extra info before use and logs a warning naming the plugin when the check
 * fails.
 */
package game.sdk.kit.core.util;

import app.model.ExtraInfo;
import gamesdk.core.plugin.runtime.AdSdk;

public final class PluginUtil {

    private PluginUtil() {
    }

    /**
     * @return false, logged, when the plugin's extra info is missing or disabled
     */
    public static boolean checkPluginInfo(ExtraInfo info, String name) {
        // A missing info and a disabled one each log their own message, and the missing case is
        // checked first.
        if (info == null) {
            AdSdk.logger.warn(String.format("插件 [%s] 未配置", name));
            return false;
        }
        if (!info.enabled) {
            AdSdk.logger.warn(String.format("插件 [%s] 未启用", name));
            return false;
        }
        return true;
    }
}
