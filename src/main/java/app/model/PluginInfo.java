/*
 * Gson-mapped entry for one plugin: its name, mapper, on/off flag from the enable key, app id and
 * secret key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class PluginInfo {

    @SerializedName("name")
    public String name;
    @SerializedName("mapper")
    public String mapper;
    @SerializedName("enable")
    public boolean enabled;
    @SerializedName("app_id")
    public String appId;
    @SerializedName("secret_key")
    public String secretKey;
}
