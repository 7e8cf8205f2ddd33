/*
 * Maps a key and an untyped value; AdConfigProvider stores numeric values as doubles and all
 * others as text.
 */
package app.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One key and value of a custom event, e.g. {"key":"fb_level","value":"3"}.
 */
public class CustomParam {
    @SerializedName("key")
    public String key;

    @SerializedName("value")
    public Object value;
}
