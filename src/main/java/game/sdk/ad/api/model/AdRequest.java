/*
 * Built by create with a fixed context and type, then filled by chained setters that return the
 * same request. Container and placement stay null, and the size stays 0, until set; AdManager
 * treats any size of 0 or less as a call for the default and needs a container for every type
 * except PRELOAD_BANNER.
 */
package game.sdk.ad.api.model;

import android.content.Context;
import android.view.ViewGroup;

import game.sdk.ad.api.type.AdType;

/**
 * One ad request: its type, the game's placement name, and for ads shown in a view the container
 * and the size (0: the ad's own size).
 */
public class AdRequest {

    private final Context context;
    private final AdType type;
    private ViewGroup container;
    private String placement;
    private int width;
    private int height;

    private AdRequest(Context context, AdType type) {
        this.context = context;
        this.type = type;
    }

    public static AdRequest create(Context context, AdType type) {
        return new AdRequest(context, type);
    }

    public AdRequest setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdRequest setPlacement(String placement) {
        this.placement = placement;
        return this;
    }

    /**
     * Both sides are set together, and a 0 on one side keeps only that side at its default: (320,
     * 0) gives 320 wide at the default height.
     */
    public AdRequest setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public AdType getType() {
        return type;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getPlacement() {
        return placement;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
