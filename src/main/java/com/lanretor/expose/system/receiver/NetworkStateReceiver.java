/*
 * Subscribes to NetworkUtil's availability stream and forwards each change to the game through
 * GameBridge, as a boolean result under EVENT.
 */
package com.lanretor.expose.system.receiver;

import android.annotation.SuppressLint;
import android.app.Application;

import app.util.NetworkUtil;
import gamesdk.core.plugin.bridge.call.GameBridge;
import gamesdk.core.plugin.bridge.result.JsonResults;

/**
 * Tells the game when the network comes or goes.
 */
public final class NetworkStateReceiver {

    /**
     * The game-side name of the event; its data is whether the network is available.
     */
    public static final String EVENT = "onNetworkStateChanged";

    private NetworkStateReceiver() {
    }

    @SuppressLint("CheckResult")
    public static void register(Application application) {
        // skip(1) drops the state emitted on subscribe, so the game hears only changes; the
        // returned Disposable is not kept, so nothing here ends the subscription, and a second
        // register call would send each change twice.
        NetworkUtil.observeNetwork(application)
                .skip(1)
                .subscribe(available -> GameBridge.nativeCallGame(null, EVENT, JsonResults.ofBoolean(available)));
    }
}
