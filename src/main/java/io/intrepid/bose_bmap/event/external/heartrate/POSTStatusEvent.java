/*
 * Immutable event carrying one signed short status value, fixed at construction and returned
 * unchanged by getStatus.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class POSTStatusEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final short status;

    @Override
    public String toString() {
        return "POSTStatusEvent{" +
                "status=" + status +
                "} " + super.toString();
    }

    /**
     * Any short is accepted as given; no value is rejected or mapped.
     */
    public POSTStatusEvent(short status) {
        this.status = status;
    }

    public short getStatus() {
        return status;
    }
}
