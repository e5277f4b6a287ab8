/*
 * Event carrying a hardware revision string, stored final as given and printed in quotes by
 * toString.
 */
package io.intrepid.bose_bmap.event.external.productinfo;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class HardwareRevisionEvent extends BaseExternalEvent implements PublicBmapEvent {

    @Override
    public String toString() {
        return "HardwareRevisionEvent{" +
                "hardwareRevision='" + hardwareRevision + '\'' +
                '}';
    }

    private final String hardwareRevision;

    /**
     * Stores the value without any check, and a null is accepted.
     */
    public HardwareRevisionEvent(String hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }

    public String getHardwareRevision() {
        return hardwareRevision;
    }

}
