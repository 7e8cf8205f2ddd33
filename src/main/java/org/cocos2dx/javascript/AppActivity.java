/*
 * Hosts the Cocos game and wires the SDK to it. On the first create in an application it reads
 * three asset configs and fills the config store and environment. It then clears the registries
 * and makes the splash proxy and every enabled plugin, each of which registers itself. Each create
 * then builds the ad container views, attaches them and makes this activity the engine channel.
 * Later lifecycle and result callbacks are forwarded to the proxies, the activity launcher and the
 * permission jobs, and answers reach the game as evaluated JavaScript.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.jsbridge.handlers.PermissionActions;
import app.model.AppConfig;
import app.model.BridgeConfig;
import app.model.ExtraInfo;
import app.model.PluginInfo;
import app.model.PluginsConfig;
import app.model.SdkSettings;
import gamesdk.core.common.base.app.AdContainers;
import gamesdk.core.common.base.manager.ActivityProxyManager;
import gamesdk.core.common.base.proxy.BaseActivityProxy;
import gamesdk.core.plugin.bridge.base.PluginBase;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.gate.AdGate;
import gamesdk.core.plugin.runtime.AdSdk;
import gamesdk.core.plugin.runtime.mode.AdMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * The game's activity: it hosts the engine, starts the SDK from the config assets, and is the
 * engine channel through which the SDK answers the game.
 */
public class AppActivity extends Activity implements BridgeCallback {

    /**
     * app_config.json must exist and parse, since its fields are read without a null check; the
     * plugins and ad remote configs may be missing.
     */
    static final String APP_CONFIG = "app_config.json";
    static final String PLUGINS_CONFIG = "plugins_config.json";
    static final String AD_REMOTE_CONFIG = "ad_remote_config.json";

    /**
     * The game's JS function that receives the answers.
     */
    private static String engineMethod = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK starts once for each application, before the views it serves exist.
        if (AdSdk.GameContext.getApplication() != getApplication()) {
            // A second activity in the same application skips this and keeps the plugins, the
            // store and the engine method from the first start.
            startSdk(getApplication());
        }
        String orientation = AdSdk.GameContext.getSettings().screenOrientation;
        // Only "horizontal" gives landscape; any other value, null included, gives portrait.
        setRequestedOrientation("horizontal".equals(orientation)
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Children added later draw on top, so the full-screen splash goes last and covers the
        // banner and the top frame.
        FrameLayout root = new FrameLayout(this);
        FrameLayout banner = new FrameLayout(this);
        root.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        FrameLayout feedFrame = new FrameLayout(this);
        root.addView(feedFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        FrameLayout dialog = new FrameLayout(this);
        // Dialog and splash start hidden, while the banner and top frame are visible but empty.
        dialog.setVisibility(View.GONE);
        feedFrame.addView(dialog, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        FrameLayout splash = new FrameLayout(this);
        splash.setVisibility(View.GONE);
        root.addView(splash, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        // Attached after setContentView, so the SDK gets containers that are already in the
        // window.
        AdSdk.GameContext.attach(this, new AdContainers(splash, banner, dialog, feedFrame));
        // Replaces any earlier activity as the fallback channel for answers.
        GameBridge.setEngine(this);
    }

    private void startSdk(Application application) {
        Gson gson = new Gson();
        AppConfig appConfig = gson.fromJson(readAsset(APP_CONFIG), AppConfig.class);
        PluginsConfig pluginsConfig = gson.fromJson(readAsset(PLUGINS_CONFIG), PluginsConfig.class);
        // A missing production or bridge block falls back to a default object, so later reads need
        // no null checks.
        SdkSettings settings = appConfig.production != null ? appConfig.production : new SdkSettings();
        BridgeConfig bridge = appConfig.bridge != null ? appConfig.bridge : new BridgeConfig();
        engineMethod = bridge.engineMethod;

        // Set first, so everything logged during start follows the configured flag.
        AdSdk.logger.setEnabled(settings.logcatEnable);
        // Cleared before the new values go in, so nothing from an earlier start survives.
        AdSdk.configStore.clear();
        // The round trip through a JSON tree retypes extraData as ExtraInfo by plugin name; a
        // missing extraData gives null, and an empty map is stored instead.
        Map<String, ExtraInfo> extras = gson.fromJson(gson.toJsonTree(appConfig.extraData),
                new TypeToken<Map<String, ExtraInfo>>() {
                }.getType());
        AdSdk.configStore.put("sdk_configs", extras != null ? extras : new HashMap<String, ExtraInfo>());
        String adRemoteConfig = readAsset(AD_REMOTE_CONFIG);
        if (adRemoteConfig != null) {
            // Stored as raw text, and only when the asset exists, so readers get null otherwise.
            AdSdk.configStore.put("ad_remote_config", adRemoteConfig);
        }

        Map<String, PluginInfo> pluginConfigs = new HashMap<>();
        if (pluginsConfig != null && pluginsConfig.plugins != null) {
            for (PluginInfo info : pluginsConfig.plugins) {
                // Keyed by name, so a later entry with the same name replaces an earlier one.
                pluginConfigs.put(info.name, info);
            }
        }
        // Runs before any plugin or proxy is made, so their constructors and initEngine see the
        // new application and settings.
        AdSdk.GameContext.start(application, settings, AdMode.of(bridge.engine), pluginConfigs);
        // The resets must come before the creation below, since proxies and plugins register
        // themselves while being made; resetting afterwards would drop them.
        AdGate.getInstance().reset();
        ActivityProxyManager.getInstance().clear();
        GameBridge.reset();

        if (bridge.activity != null) {
            try {
                // The instance is not kept here; the BaseActivityProxy constructor registers it,
                // provided the class extends it.
                Class.forName(bridge.activity).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A failure is logged, and start goes on without a splash proxy.
                AdSdk.logger.error("splash proxy " + bridge.activity + " not made: " + e);
            }
        }
        // Iteration follows HashMap order, so plugins are not started in config order.
        for (PluginInfo info : pluginConfigs.values()) {
            if (!info.enabled) {
                continue;
            }
            try {
                // mapper must name a PluginBase subclass with an accessible no-argument
                // constructor; otherwise the plugin is logged and skipped.
                PluginBase plugin = (PluginBase) Class.forName(info.mapper).getDeclaredConstructor().newInstance();
                plugin.initEngine(application);
            } catch (ReflectiveOperationException | ClassCastException e) {
                AdSdk.logger.error("plugin " + info.name + " (" + info.mapper + ") skipped: " + e);
            }
        }
    }

    /**
     * @return the asset's text, null when there is no such asset
     */
    private String readAsset(String name) {
        // Any IOException, a missing asset included, gives null.
        try (InputStream in = getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decoding after all bytes are collected keeps intact the multi-byte characters that
            // straddle two reads.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Proxies run in registration order.
        for (BaseActivityProxy proxy : ActivityProxyManager.getInstance().getProxies()) {
            proxy.onStart(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the launcher, which also gets this activity.
        AdSdk.GameContext.getActivityLauncher().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Hands the permission results to the permission jobs that asked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code is handed on; the permissions and grant results are not.
        PermissionActions.onRequestPermissionsResult(requestCode);
    }

    /**
     * Calls the game's receiving function with the callback name and the answer.
     */
    @Override
    public void nativeCallGame(String name, String result) {
        // With engine method f, name cb and result {"code":0}, this evaluates
        // f("cb","{\"code\":0}"); quote escapes both into JavaScript string literals.
        Cocos2dxJavascriptJavaBridge.evalString(
                engineMethod + "(" + JSONObject.quote(name) + "," + JSONObject.quote(result) + ");");
    }
}
