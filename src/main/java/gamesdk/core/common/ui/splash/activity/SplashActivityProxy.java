/*
 * Subclasses supply how the splash view is hidden; registration comes from the base constructor.
 */
package gamesdk.core.common.ui.splash.activity;

import gamesdk.core.common.base.proxy.BaseActivityProxy;

/**
 * The proxy that shows the splash view over the game until the game asks to hide it.
 */
public abstract class SplashActivityProxy extends BaseActivityProxy {

    public abstract void hideSplashView();
}
