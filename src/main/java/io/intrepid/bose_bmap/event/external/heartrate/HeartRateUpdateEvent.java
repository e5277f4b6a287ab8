/*
 * Immutable event pairing a HeartRateMonitorStatus with a signed short reading; both are fixed at
 * construction and returned by getters.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.enums.HeartRateMonitorStatus;

public class HeartRateUpdateEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final HeartRateMonitorStatus status;
    private final short heartRate;

    @Override
    public String toString() {
        // Base event text from super.toString() follows after the closing brace.
        return "HeartRateUpdateEvent{" +
                "status=" + status +
                ", heartRate=" + heartRate +
                "} " + super.toString();
    }

    /**
     * The status is stored as passed, so a null status is kept and later prints as "null" in
     * toString.
     */
    public HeartRateUpdateEvent(HeartRateMonitorStatus status, short heartRate) {
        this.status = status;
        this.heartRate = heartRate;
    }

    public short getHeartRate() {
        return heartRate;
    }

    public HeartRateMonitorStatus getStatus() {
        return status;
    }
}
