/*
 * Immutable pair; both values are fixed at construction and never checked.
 */
package gamesdk.core.plugin.ad.model;

/**
 * An ad view's size in pixels, as the game receives it.
 */
public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
