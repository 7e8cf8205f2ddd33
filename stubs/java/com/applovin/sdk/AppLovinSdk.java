/*
 * Stand-in for the AppLovin SDK's entry (the MAX ad service is not part of this project): one SDK
 * per application, initialised at once.
 */
package com.applovin.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static final Map<Context, AppLovinSdk> INSTANCES = new HashMap<>();

    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();

    public static synchronized AppLovinSdk getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppLovinSdk sdk = INSTANCES.get(app);
        if (sdk == null) {
            sdk = new AppLovinSdk();
            INSTANCES.put(app, sdk);
        }
        return sdk;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * The listener is answered at once, inside this call, where the SDK initialises in the
     * background and answers later.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        if (listener != null) {
            listener.onSdkInitialized(configuration);
        }
    }
}
