// Stand-in for the Android data transport library's Transport: sends events of one type to a backend.
package com.google.android.datatransport;

public interface Transport<T> {
    void schedule(Event<T> event, TransportScheduleCallback callback);
}
