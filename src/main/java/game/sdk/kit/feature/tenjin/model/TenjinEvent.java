/*
 * Holds one tenjin event as the game sends it: name, type and value.
 */
package game.sdk.kit.feature.tenjin.model;

/**
 * 游戏上报的 tenjin 事件
 */
public class TenjinEvent {
    public String event;
    public String type;
    /**
     * Sent as an int when it reads as one, else as text; empty: the event has no value.
     */
    public String value;
}
