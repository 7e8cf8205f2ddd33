/*
 * Gson model of an event request: event name, an eventType selecting the handler, and its
 * parameters.
 */
package app.facebook.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class EventData {

    @SerializedName("event")
    public String event;

    @SerializedName("eventType")
    public String eventType;

    @SerializedName("eventParams")
    public Map<String, Object> eventParams;
}
