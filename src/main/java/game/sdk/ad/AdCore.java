/*
 * Holds the ad core's process-wide state in one shared instance: the application context, the
 * debug flag that AdLog reads, and the ad configs keyed by scope. init must run first, and it
 * clears every config set before it. Reads and writes of configs are synchronized on the instance.
 */
package game.sdk.ad;

import android.content.Context;

import game.sdk.ad.api.model.AdConfig;
import gamesdk.core.plugin.runtime.AdSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad core's state: the application, the debug mode, and the ad configs by scope.
 */
public class AdCore {

    private static final AdCore INSTANCE = new AdCore();

    private final DebugMode debugMode = new DebugMode();
    private final Map<String, AdConfig> configs = new HashMap<>();
    private Context context;
    private AdConfig localConfig;

    public static AdCore getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the core for an application, with the shipped ad config; configs set before are
     * forgotten.
     */
    public synchronized void init(Context context, boolean debug, AdConfig localConfig) {
        this.context = context;
        this.debugMode.enabled = debug;
        this.localConfig = localConfig;
        configs.clear();
    }

    public Context getContext() {
        return context;
    }

    public DebugMode getDebugMode() {
        return debugMode;
    }

    public synchronized void setAdConfig(String scope, AdConfig config) {
        configs.put(scope, config);
    }

    /**
     * @return the config set for the environment's scope, else the shipped one (null when none)
     */
    public synchronized AdConfig getAdConfig() {
        // The scope is asked of the game context on every call, so a change of scope takes effect
        // on the next read without a new set.
        AdConfig config = configs.get(AdSdk.GameContext.getConfigScope());
        return config != null ? config : localConfig;
    }

    public static class DebugMode {

        /**
         * Written only by init, through the outer class; volatile because AdLog reads it without
         * taking the lock.
         */
        private volatile boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
