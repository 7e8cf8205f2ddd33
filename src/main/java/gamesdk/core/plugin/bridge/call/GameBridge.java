/*
 * Routes calls from the game to plugin methods and carries the answers back. Plugins register
 * their NativeMethod methods by name. callNative moves each call to the main thread, where
 * dispatch finds the method, turns the callbacks string into a list when the method takes one, and
 * invokes it with the engine channel. Every answer, dispatch's own errors included, goes through
 * nativeCallGame, which falls back to the channel set by setEngine.
 */
package gamesdk.core.plugin.bridge.call;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import gamesdk.core.plugin.bridge.annotation.NativeMethod;
import gamesdk.core.plugin.bridge.callback.BridgeCallback;
import gamesdk.core.plugin.bridge.result.JsonResults;
import gamesdk.core.plugin.runtime.AdSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * The bridge between the game and the plugins: the game calls {@link #callNative}, the plugins
 * answer through {@link #nativeCallGame}.
 */
public class GameBridge {

    public static final GameBridge instance = new GameBridge();

    /**
     * Registered {@link NativeMethod}s by name, each with the plugin that owns it.
     */
    private static final Map<String, Object[]> METHODS = new HashMap<>();

    /**
     * The engine's channel, used when a caller passes no callback.
     */
    private static BridgeCallback engine;

    /**
     * Each new activity sets itself here, so answers go to the latest one.
     */
    public static void setEngine(BridgeCallback channel) {
        engine = channel;
    }

    /**
     * Drops every registered method, for a new start of the SDK.
     */
    public static synchronized void reset() {
        METHODS.clear();
    }

    public static synchronized void register(Object plugin) {
        // getMethods covers only public methods, inherited ones included; a later method or plugin
        // with the same name replaces the earlier entry, so overloads cannot coexist.
        for (Method method : plugin.getClass().getMethods()) {
            if (method.isAnnotationPresent(NativeMethod.class) && !method.isBridge()) {
                METHODS.put(method.getName(), new Object[]{plugin, method});
            }
        }
    }

    public static void nativeCallGame(BridgeCallback callback, String name, String result) {
        nativeCallGame(callback, name, result, false);
    }

    /**
     * @param onGLThread true to hand the answer to the engine's GL thread
     */
    public static void nativeCallGame(BridgeCallback callback, String name, String result, boolean onGLThread) {
        BridgeCallback channel = callback != null ? callback : engine;
        // With no callback before setEngine runs, the answer is only logged and dropped.
        if (channel == null) {
            AdSdk.logger.warn("no channel to the game for " + name);
            return;
        }
        if (onGLThread) {
            Cocos2dxHelper.runOnGLThread(() -> channel.nativeCallGame(name, result));
        } else {
            channel.nativeCallGame(name, result);
        }
    }

    /**
     * The entry the game calls by reflection.
     *
     * @param method    the plugin method's name
     * @param data      its data string
     * @param callbacks the callback name, or a JSON array of names where the method takes a list
     */
    public static void callNative(String method, String data, String callbacks) {
        // Dispatch always runs on the main thread; it is posted there when the game calls from
        // another thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(method, data, callbacks);
        } else {
            AdSdk.handler.post(() -> dispatch(method, data, callbacks));
        }
    }

    private static void dispatch(String name, String data, String callbacks) {
        Object[] entry;
        // Only the lookup holds the lock; the plugin method runs outside it.
        synchronized (GameBridge.class) {
            entry = METHODS.get(name);
        }
        if (entry == null) {
            AdSdk.logger.error("no native method " + name);
            // The error goes out under the callbacks string exactly as sent, even when that string
            // is a JSON array.
            nativeCallGame(null, callbacks, JsonResults.error("no native method: " + name));
            return;
        }
        Method method = (Method) entry[1];
        Object keys = callbacks;
        String firstKey = callbacks;
        // Methods are invoked as (data, callbacks, channel), so the second parameter's type
        // decides whether callbacks is parsed.
        if (method.getParameterTypes()[1] == ArrayList.class) {
            ArrayList<String> list = null;
            try {
                list = new Gson().fromJson(callbacks, new TypeToken<ArrayList<String>>() {
                }.getType());
            } catch (JsonParseException e) {
                // answered below
            }
            // For example, ["done","loaded"] gives the keys done and loaded, while [], a plain
            // name or malformed JSON ends here with a failure.
            if (list == null || list.isEmpty()) {
                nativeCallGame(null, callbacks, JsonResults.error("callbacks of " + name + " must be a JSON array of names"));
                return;
            }
            keys = list;
            firstKey = list.get(0);
        }
        try {
            // Plugins always get the engine channel as their callback.
            method.invoke(entry[0], data, keys, engine);
        } catch (InvocationTargetException | IllegalAccessException e) {
            // Unwrapping gives the game the plugin's own exception message rather than the
            // reflective wrapper's.
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            AdSdk.logger.error("native method " + name + " failed: " + cause);
            nativeCallGame(null, firstKey, JsonResults.error(cause));
        }
    }
}
