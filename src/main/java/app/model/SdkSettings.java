/*
 * Gson-mapped SDK switches and channel; the booleans stay false when a key is absent, while
 * screenOrientation keeps "vertical" unless the JSON sets it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class SdkSettings {

    @SerializedName("release")
    public boolean release;
    @SerializedName("hw_app")
    public boolean hwApp;
    @SerializedName("channel")
    public String channel;
    @SerializedName("debug_channel_log")
    public boolean debugChannelLog;
    @SerializedName("logcat_enable")
    public boolean logcatEnable;
    @SerializedName("screen_orientation")
    public String screenOrientation = "vertical";
}
