/*
 * Gson-mapped bridge settings: three strings read from the activity, engine and engine_method
 * keys.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class BridgeConfig {
    @SerializedName("activity")
    public String activity;
    @SerializedName("engine")
    public String engine;
    @SerializedName("engine_method")
    public String engineMethod;
}
