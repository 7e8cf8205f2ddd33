/*
 * Gson-mapped record holding a mapper name together with a description and a maven string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class PluginMapping {

    @SerializedName("description")
    public String description;
    @SerializedName("mapper")
    public String mapper;
    @SerializedName("maven")
    public String maven;
}
