/*
 * Immutable event carrying a step rate and a total as signed shorts, fixed in the constructor.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class StepRateEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final short stepRate;
    private final short total;


    @Override
    public String toString() {
        return "StepRateEvent{" +
                "stepRate=" + stepRate +
                ", total=" + total +
                "} " + super.toString();
    }

    /**
     * Values are signed 16-bit, from -32768 to 32767. A larger count cast to short arrives here
     * already wrapped, so 32768 becomes -32768.
     */
    public StepRateEvent(short stepRate, short total) {
        this.stepRate = stepRate;
        this.total = total;
    }

    public short getStepRate() {
        return stepRate;
    }

    public short getTotal() {
        return total;
    }
}
