/*
 * Base for SDK parts driven by the host activity; creating one is enough to receive events,
 * because the constructor registers it.
 */
package gamesdk.core.common.base.proxy;

import android.app.Activity;
import android.content.Intent;

import gamesdk.core.common.base.manager.ActivityProxyManager;

/**
 * A part of the SDK that follows the host activity's life. Every proxy made is registered with
 * {@link ActivityProxyManager}, which hands it the host's events.
 */
public abstract class BaseActivityProxy {

    protected boolean isActivityStarted = false;

    protected BaseActivityProxy() {
        // Runs before subclass constructors, so the manager can hold a proxy whose own fields are
        // not yet set.
        ActivityProxyManager.getInstance().register(this);
    }

    public void onStart(Activity activity) {
        // Set once and never cleared here; overrides must call super to keep it.
        isActivityStarted = true;
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }
}
