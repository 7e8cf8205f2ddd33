/*
 * Holds the host state that every part of the SDK reads through AdSdk.GameContext. start fixes the
 * application, settings, engine mode and plugin configs, and attach swaps in the current activity
 * with its ad containers. Until start runs, the getters give a null application and context,
 * default settings, Cocos and an empty plugin map. Until attach runs, the activity and containers
 * are null. start is expected once per application, and attach once per activity after it.
 */
package gamesdk.core.common.base.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.core.activity.ActivityLauncher;
import app.model.ExtraInfo;
import app.model.PluginInfo;
import app.model.SdkSettings;
import gamesdk.core.plugin.runtime.AdSdk;
import gamesdk.core.plugin.runtime.mode.AdMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What the SDK knows of its host: the application and its settings, set once at start, and the
 * current activity with its ad containers.
 */
public class AdEnvironment {

    /**
     * The channel that marks an overseas build; its ad configs live under the scope of that name.
     */
    public static final String SCOPE_OVERSEAS = "overseas";
    /**
     * Scope used whenever the channel is anything other than overseas, null included.
     */
    public static final String SCOPE_DOMESTIC = "domestic";

    private Application application;
    private SdkSettings settings = new SdkSettings();
    private AdMode engineType = AdMode.Cocos;
    private Map<String, PluginInfo> pluginConfigs = new HashMap<>();
    private final ActivityLauncher activityLauncher = new ActivityLauncher();

    private Activity activity;
    private AdContainers containers;

    /**
     * Called once a start of the SDK, by the host activity.
     */
    public void start(Application application, SdkSettings settings, AdMode engineType, Map<String, PluginInfo> pluginConfigs) {
        this.application = application;
        this.settings = settings;
        this.engineType = engineType;
        this.pluginConfigs = pluginConfigs;
        activityLauncher.shutdown();
    }

    /**
     * Called by each new host activity.
     */
    public void attach(Activity activity, AdContainers containers) {
        // Each attach replaces the previous activity and containers, and nothing here keeps the
        // old ones.
        this.activity = activity;
        this.containers = containers;
    }

    public Activity getActivity() {
        return activity;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Returns the application, not the activity, so it is null before start.
     */
    public Context getContext() {
        return application;
    }

    public ActivityLauncher getActivityLauncher() {
        return activityLauncher;
    }

    public AdContainers getAdContainers() {
        return containers;
    }

    public AdContainers getContainers() {
        return getAdContainers();
    }

    public SdkSettings getSettings() {
        return settings;
    }

    public boolean isOverseas() {
        // Case is ignored, so "Overseas" counts; a null channel gives false.
        return SCOPE_OVERSEAS.equalsIgnoreCase(settings.channel);
    }

    /**
     * @return the scope ad configs are kept under: overseas or domestic
     */
    public String getConfigScope() {
        return isOverseas() ? SCOPE_OVERSEAS : SCOPE_DOMESTIC;
    }

    public AdMode getEngineType() {
        return engineType;
    }

    /**
     * @return the plugins config's entries by plugin name
     */
    public Map<String, PluginInfo> getPluginConfigs() {
        return pluginConfigs;
    }

    /**
     * @return the app config's extra data by plugin name (the store's "sdk_configs")
     */
    @SuppressWarnings("unchecked")
    public Map<String, ExtraInfo> getPluginInfos() {
        // The cast is unchecked, so a wrong value type shows up only when an entry is read. When
        // nothing is stored, the empty map returned cannot be changed.
        Map<String, ExtraInfo> infos = (Map<String, ExtraInfo>) AdSdk.configStore.get("sdk_configs");
        return infos != null ? infos : Collections.emptyMap();
    }

    public boolean isHwApp() {
        return settings.hwApp;
    }

    public boolean isDebug() {
        return !settings.release;
    }
}
