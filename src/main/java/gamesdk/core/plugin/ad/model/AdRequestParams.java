/*
 * Plain fields with no checks; width and height stay 0 and the strings stay null when not set.
 */
package gamesdk.core.plugin.ad.model;

/**
 * The game's ad request: its placement name and, for ads shown in a view of the game, the tag of
 * that view and the size to show the ad at.
 */
public class AdRequestParams {
    public String placement;
    public String containerId;
    public int width;
    public int height;
}
