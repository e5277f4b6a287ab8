/*
 * Event carrying one raw status byte, assigned in the constructor and returned by getStatus.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class HeartRateReadingReliabilityStatusEvent extends BaseExternalEvent implements PublicBmapEvent {
    private byte status;

    @Override
    public String toString() {
        // The byte prints as a signed decimal, so a value of 0xFF appears as -1.
        return "HeartRateReadingReliabilityStatusEvent{" +
                "status=" + status +
                "} " + super.toString();
    }

    public HeartRateReadingReliabilityStatusEvent(byte status) {
        this.status = status;
    }

    public byte getStatus() {
        return status;
    }
}
