/*
 * Error event for the status function block. It passes the function block, the status function,
 * the primary and secondary operators and the raw data bytes unchanged to BaseErroredBmapEvent,
 * typed to StatusPackets.FUNCTIONS.
 */
package io.intrepid.bose_bmap.event.external.status;

import io.intrepid.bose_bmap.event.external.BaseErroredBmapEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.factories.StatusPackets;

public class StatusGetAllErrorEvent extends BaseErroredBmapEvent<StatusPackets.FUNCTIONS> {
    public StatusGetAllErrorEvent(BmapPacket.FUNCTION_BLOCK function_block, StatusPackets.FUNCTIONS func, BmapPacket.OPERATOR operator, BmapPacket.OPERATOR secondary_operator, byte[] data) {
        super(function_block, func, operator, secondary_operator, data);
    }
}
