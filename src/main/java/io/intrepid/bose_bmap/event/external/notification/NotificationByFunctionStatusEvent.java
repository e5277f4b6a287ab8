/*
 * Event pairing a function block with an EnumeratedBitSet of any type argument, both fixed in the
 * constructor and read back through getters. Its toString lists both fields before the base
 * class's text. PeriodicNotificationByFunctionStatusEvent extends it with an interval.
 */
package io.intrepid.bose_bmap.event.external.notification;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.EnumeratedBitSet;

public class NotificationByFunctionStatusEvent extends BaseExternalEvent {

    @Override
    public String toString() {
        return "NotificationByFunctionStatusEvent{" +
                "enumeratedBitSet=" + enumeratedBitSet +
                ", fblock=" + fblock +
                "} " + super.toString();
    }

    /**
     * The wildcard lets this field hold an EnumeratedBitSet of any type argument, so readers get
     * no typed elements from it.
     */
    private final EnumeratedBitSet<?> enumeratedBitSet;
    private final BmapPacket.FUNCTION_BLOCK fblock;

    /**
     * The function block comes first, then the bit set. Neither is checked for null.
     */
    public NotificationByFunctionStatusEvent(BmapPacket.FUNCTION_BLOCK fblock, EnumeratedBitSet<?> enumeratedBitSet) {
        super();
        this.fblock = fblock;
        this.enumeratedBitSet = enumeratedBitSet;
    }

    public EnumeratedBitSet<?> getEnumeratedBitSet() {
        return enumeratedBitSet;
    }

    public BmapPacket.FUNCTION_BLOCK getFunctionBlock() {
        return fblock;
    }

}
