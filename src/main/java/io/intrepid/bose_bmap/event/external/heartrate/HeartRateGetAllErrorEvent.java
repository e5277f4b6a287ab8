/*
 * Error event that adds no state of its own. It forwards the function block, the function, both
 * operators and the payload, unchanged and in the same order, to BaseErroredBmapEvent.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseErroredBmapEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.factories.HeartRatePackets;

/**
 * The type argument limits the function value to HeartRatePackets.FUNCTIONS.
 */
public class HeartRateGetAllErrorEvent extends BaseErroredBmapEvent<HeartRatePackets.FUNCTIONS> {


    public HeartRateGetAllErrorEvent(BmapPacket.FUNCTION_BLOCK function_block,
                                     HeartRatePackets.FUNCTIONS function,
                                     BmapPacket.OPERATOR requestOperator,
                                     BmapPacket.OPERATOR responseOperator,
                                     byte[] payload) {
        super(function_block, function, requestOperator, responseOperator, payload);
    }

}
