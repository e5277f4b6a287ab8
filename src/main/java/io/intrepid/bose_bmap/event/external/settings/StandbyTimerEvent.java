/*
 * Immutable event holding one int, the standby timer in minutes, with no range check. toString
 * prints it as minutes=N.
 */
package io.intrepid.bose_bmap.event.external.settings;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class StandbyTimerEvent extends BaseExternalEvent implements PublicBmapEvent {

    @Override
    public String toString() {
        return "StandbyTimerEvent{" +
                "minutes=" + minutes +
                '}';
    }

    private final int minutes;

    public StandbyTimerEvent(int minutes) {
        this.minutes = minutes;
    }

    public int getMinutes() {
        return minutes;
    }
}
