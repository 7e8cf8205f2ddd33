/*
 * Holds the four ad view groups, fixed at construction; the getters return the same instances, so
 * whatever ads add to them appears on the host screen.
 */
package gamesdk.core.common.base.app;

import android.view.ViewGroup;

/**
 * The views ads are shown in, made by the host activity over the game view. The dialog container
 * sits inside the feed frame, which is moved to place the dialog.
 */
public class AdContainers {

    private final ViewGroup splashContainer;
    private final ViewGroup bannerContainer;
    private final ViewGroup dialogContainer;
    private final ViewGroup feedFrame;

    /**
     * All four arguments share one type, so passing them out of the order splash, banner, dialog,
     * feed frame would still compile and send ads to the wrong place.
     */
    public AdContainers(ViewGroup splashContainer, ViewGroup bannerContainer, ViewGroup dialogContainer, ViewGroup feedFrame) {
        this.splashContainer = splashContainer;
        this.bannerContainer = bannerContainer;
        this.dialogContainer = dialogContainer;
        this.feedFrame = feedFrame;
    }

    public ViewGroup getSplashContainer() {
        return splashContainer;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public ViewGroup getDialogContainer() {
        return dialogContainer;
    }

    public ViewGroup getFeedFrame() {
        return feedFrame;
    }
}
