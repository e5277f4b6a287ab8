// Stand-in for the Android data transport library's Event: a payload with the priority it is sent at.
package com.google.android.datatransport;

public final class Event<T> {
    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    public final T payload;
    public final Priority priority;

    private Event(T payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }

    public static <T> Event<T> ofData(T payload) {
        return new Event<>(payload, Priority.DEFAULT);
    }

    public static <T> Event<T> ofTelemetry(T payload) {
        return new Event<>(payload, Priority.VERY_LOW);
    }

    public static <T> Event<T> ofUrgent(T payload) {
        return new Event<>(payload, Priority.HIGHEST);
    }
}
