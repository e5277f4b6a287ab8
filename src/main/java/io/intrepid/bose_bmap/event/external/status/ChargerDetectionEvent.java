/*
 * Immutable public event that records whether a charger was detected. The constructor sets the
 * flag once, isPresent reads it, and toString prints it.
 */
package io.intrepid.bose_bmap.event.external.status;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class ChargerDetectionEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final boolean present;

    @Override
    public String toString() {
        return "ChargerDetectionEvent{" +
                "present=" + present +
                '}';
    }

    public ChargerDetectionEvent(boolean present) {
        this.present = present;
    }
    public boolean isPresent() {
        return present;
    }
}
