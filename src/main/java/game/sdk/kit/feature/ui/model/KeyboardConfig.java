package game.sdk.kit.feature.ui.model;

/**
 * 键盘配置（游戏传入）
 */
public class KeyboardConfig {
    /**
     * Text the input box shows at first.
     */
    public String defaultValue;
    /**
     * Most characters the box takes; 0 or less: no limit.
     */
    public int maxLength;
    /**
     * The keyboard's action key: "done" (default), "next", "search", "go" or "send".
     */
    public String confirmType;
}
