/*
 * Gson-mapped configuration root holding the SDK settings, the bridge names and an untyped
 * extra_data value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class AppConfig {
    @SerializedName("production")
    public SdkSettings production;
    @SerializedName("bridge")
    public BridgeConfig bridge;

    @SerializedName("extra_data")
    public Object extraData;
}
