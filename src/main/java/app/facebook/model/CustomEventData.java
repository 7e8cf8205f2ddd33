/*
 * Gson model of a custom event request: the event name and its list of custom parameters.
 */
package app.facebook.model;

import com.google.gson.annotations.SerializedName;

import app.core.model.CustomParam;

import java.util.ArrayList;

public class CustomEventData {
    @SerializedName("facebookEvent")
    public String facebookEvent;

    @SerializedName("customParams")
    public ArrayList<CustomParam> customParams;
}
