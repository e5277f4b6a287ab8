/*
 * Stamps each event with the wall-clock time at construction. cameBefore uses strict less-than, so
 * equal stamps give false both ways.
 */
package io.intrepid.bose_bmap.event.external;

public class TimedExternalEvent extends BaseExternalEvent {

    private final long time;

    public TimedExternalEvent() {
        time = System.currentTimeMillis();
    }

    public boolean cameBefore(TimedExternalEvent event) {
        return time < event.time;
    }
}
