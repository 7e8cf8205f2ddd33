/*
 * Each constant carries the lowercase string sent as an event's type.
 */
package app.core.event;

/**
 * The eventType values of a Facebook log call.
 */
public enum EventType {
    COMMON("common"),
    COMPLETE("complete"),
    REVENUE("revenue");

    public final String value;

    EventType(String value) {
        this.value = value;
    }
}
