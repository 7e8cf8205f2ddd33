/*
 * Stand-in for the Tenjin attribution SDK (an outside service). It keeps the setup it is given and
 * every event it is sent, and logs them; nothing leaves the device.
 */
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TenjinSDK {

    public enum AppStoreType {
        googleplay
    }

    /**
     * An event as sent: its name and its value (an Integer, a String, or null).
     */
    public record Event(String name, Object value) {
    }

    private static final String TAG = "TenjinSDK";

    private static TenjinSDK instance;

    public final String apiKey;
    public AppStoreType appStore;
    public String[] optInParams;
    public boolean connected;
    public final List<Event> events = new CopyOnWriteArrayList<>();

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * One instance per api key, as the SDK keeps.
     */
    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null || !instance.apiKey.equals(apiKey)) {
            instance = new TenjinSDK(apiKey);
        }
        return instance;
    }

    public void setAppStore(AppStoreType appStore) {
        this.appStore = appStore;
    }

    public void optInParams(String[] params) {
        optInParams = params;
    }

    public void connect() {
        // Only sets a flag and logs; the real SDK reports the session to Tenjin.
        connected = true;
        Log.i(TAG, "connect " + apiKey + " store " + appStore + " opt-in " + Arrays.toString(optInParams));
    }

    public void eventWithName(String name) {
        send(new Event(name, null));
    }

    public void eventWithNameAndValue(String name, int value) {
        send(new Event(name, value));
    }

    public void eventWithNameAndValue(String name, String value) {
        send(new Event(name, value));
    }

    private void send(Event event) {
        // Only stored and logged, unlike the real SDK, which sends events to Tenjin's servers.
        events.add(event);
        Log.i(TAG, "event " + event.name() + " value " + event.value());
    }
}
