/*
 * Process-wide registry that BaseActivityProxy constructors add to and that AppActivity walks to
 * forward lifecycle events; AppActivity clears it on each SDK start before new proxies are made.
 */
package gamesdk.core.common.base.manager;

import gamesdk.core.common.base.proxy.BaseActivityProxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registered activity proxies, in the order they were made.
 */
public class ActivityProxyManager {

    private static final ActivityProxyManager INSTANCE = new ActivityProxyManager();

    /**
     * Copy-on-write, so a proxy that registers while onStart iterates neither throws nor joins
     * that pass.
     */
    private final List<BaseActivityProxy> proxies = new CopyOnWriteArrayList<>();

    public static ActivityProxyManager getInstance() {
        return INSTANCE;
    }

    public void register(BaseActivityProxy proxy) {
        proxies.add(proxy);
    }

    public List<BaseActivityProxy> getProxies() {
        return proxies;
    }

    /**
     * Drops every proxy, for a new start of the SDK.
     */
    public void clear() {
        proxies.clear();
    }
}
