// Stand-in for the Android data transport library's TransportScheduleCallback: told whether an event was scheduled.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    /** error is null when the event was scheduled. */
    void onSchedule(Exception error);
}
