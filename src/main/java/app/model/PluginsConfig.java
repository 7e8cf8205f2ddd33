/*
 * Gson-mapped container holding the plugins list and the plugins_mapping list of PluginMapping
 * entries.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PluginsConfig {

    @SerializedName("plugins")
    public List<PluginInfo> plugins;

    @SerializedName("plugins_mapping")
    public List<PluginMapping> pluginsMapping;

}
