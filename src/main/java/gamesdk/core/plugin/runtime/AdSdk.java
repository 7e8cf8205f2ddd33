/*
 * Static holders shared across the SDK; all are created when the class loads and never replaced.
 */
package gamesdk.core.plugin.runtime;

import android.os.Handler;
import android.os.Looper;

import gamesdk.core.common.base.app.AdEnvironment;
import gamesdk.core.common.base.app.GameLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's shared runtime: the host environment, the log, the config store and the threads.
 */
public final class AdSdk {

    public static final AdEnvironment GameContext = new AdEnvironment();
    /**
     * The same object as GameContext, just as Logger is logger, so either name reaches the same
     * state.
     */
    public static final AdEnvironment environment = GameContext;

    public static final GameLog logger = new GameLog();
    public static final GameLog Logger = logger;

    public static final ConfigStore configStore = new ConfigStore();

    /**
     * Background work.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private AdSdk() {
    }
}
