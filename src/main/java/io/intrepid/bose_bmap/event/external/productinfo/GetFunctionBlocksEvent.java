/*
 * Event carrying a FunctionBlocksBitSet that is fixed at construction and returned as the same
 * reference. Unlike NotificationByFunctionBlockStatusEvent, it is marked PublicBmapEvent and its
 * toString leaves out the base class's text.
 */
package io.intrepid.bose_bmap.event.external.productinfo;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.FunctionBlocksBitSet;

public class GetFunctionBlocksEvent extends BaseExternalEvent implements PublicBmapEvent {

    @Override
    public String toString() {
        return "GetFunctionBlocksEvent{" +
                "supportedFunctionBlocks=" + supportedFunctionBlocks +
                '}';
    }

    private final FunctionBlocksBitSet supportedFunctionBlocks;

    /**
     * There is no explicit super() call, but Java still runs the base class's no-argument
     * constructor first.
     */
    public GetFunctionBlocksEvent(FunctionBlocksBitSet supportedFunctionBlocks) {
        this.supportedFunctionBlocks = supportedFunctionBlocks;
    }

    public FunctionBlocksBitSet getSupportedFunctionBlocks() {
        return supportedFunctionBlocks;
    }

}
