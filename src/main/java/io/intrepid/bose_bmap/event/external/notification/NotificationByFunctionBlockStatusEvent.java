/*
 * Event holding one FunctionBlocksBitSet, fixed in the constructor and returned by its getter. Its
 * toString prints that set, then appends the base class's own text.
 */
package io.intrepid.bose_bmap.event.external.notification;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.model.FunctionBlocksBitSet;

public class NotificationByFunctionBlockStatusEvent extends BaseExternalEvent {

    @Override
    public String toString() {
        return "NotificationByFunctionBlockStatusEvent{" +
                "fblocks=" + fblocks +
                "} " + super.toString();
    }

    private final FunctionBlocksBitSet fblocks;

    public NotificationByFunctionBlockStatusEvent(FunctionBlocksBitSet fblocks) {
        super();
        this.fblocks = fblocks;
    }

    /**
     * Returns the very object passed to the constructor, without copying it.
     */
    public FunctionBlocksBitSet getFunctionBlocksEnabled() {
        return fblocks;
    }

}
