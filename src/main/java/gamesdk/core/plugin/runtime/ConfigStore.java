/*
 * Each call locks the store, but values are stored by reference, so a stored map can still change
 * under other readers.
 */
package gamesdk.core.plugin.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's key-value store for this run: configs read at start and values the plugins keep.
 */
public class ConfigStore {

    private final Map<String, Object> values = new HashMap<>();

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized void clear() {
        values.clear();
    }
}
