/*
 * Immutable event holding a burn rate and a total as signed shorts, fixed at construction and
 * exposed read-only.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class CalorieEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final short burnRate;
    private final short total;

    @Override
    public String toString() {
        // The output ends with super.toString(), so base event details follow burnRate and total.
        return "CalorieEvent{" +
                "burnRate=" + burnRate +
                ", total=" + total +
                "} " + super.toString();
    }

    /**
     * Both values are stored as given with no range check, so negative shorts pass through
     * unchanged.
     */
    public CalorieEvent(short burnRate, short total) {
        this.burnRate = burnRate;
        this.total = total;
    }

    public short getBurnRate() {
        return burnRate;
    }

    public short getTotal() {
        return total;
    }
}
