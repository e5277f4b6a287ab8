/*
 * Function-status notification that also records a short interval. The function block and bit set
 * go to the parent constructor, and toString puts the interval before the parent's text.
 */
package io.intrepid.bose_bmap.event.external.notification;

import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.EnumeratedBitSet;

public class PeriodicNotificationByFunctionStatusEvent extends NotificationByFunctionStatusEvent {

    @Override
    public String toString() {
        return "PeriodicNotificationByFunctionStatusEvent{" +
                "interval=" + interval +
                "} " + super.toString();
    }

    /**
     * Kept as the short it was given, with no unit or range check here.
     */
    private final short interval;

    public PeriodicNotificationByFunctionStatusEvent(BmapPacket.FUNCTION_BLOCK fblock, EnumeratedBitSet<?> enumeratedBitSet, short interval) {
        super(fblock, enumeratedBitSet);
        this.interval = interval;
    }

    public short getInterval() {
        return interval;
    }

}
