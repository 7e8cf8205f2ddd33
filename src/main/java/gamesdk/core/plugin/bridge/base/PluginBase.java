/*
 * A plugin holds the application given to initEngine; subclasses that override initEngine must
 * call super, or none of their NativeMethods reaches the bridge.
 */
package gamesdk.core.plugin.bridge.base;

import android.app.Application;

import gamesdk.core.plugin.bridge.call.GameBridge;

/**
 * Base of every bridge plugin. A plugin becomes reachable from the game once its
 * {@link #initEngine(Application)} reaches this class.
 */
public abstract class PluginBase {

    protected Application application;

    public void initEngine(Application application) {
        this.application = application;
        GameBridge.register(this);
    }
}
