/*
 * Immutable public event that records whether an aux cable was detected. The constructor sets the
 * flag once, isPresent reads it, and toString prints it.
 */
package io.intrepid.bose_bmap.event.external.status;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class AuxCableDetectionEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final boolean present;

    @Override
    public String toString() {
        return "AuxCableDetectionEvent{" +
                "present=" + present +
                '}';
    }

    public AuxCableDetectionEvent(boolean present) {
        this.present = present;
    }
    public boolean isPresent() {
        return present;
    }
}
