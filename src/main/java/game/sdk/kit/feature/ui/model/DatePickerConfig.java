package game.sdk.kit.feature.ui.model;

/**
 * 时间选择器配置（游戏传入）
 */
public class DatePickerConfig {
    /**
     * The date shown at first, as a millisecond timestamp; 0: today.
     */
    public long defaultTime;
}
