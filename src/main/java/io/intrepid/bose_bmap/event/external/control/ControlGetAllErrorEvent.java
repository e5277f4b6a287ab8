/*
 * Records a failed control get-all request. The function block, ControlPackets function, request
 * and packet operators, and the raw payload go to BaseErroredBmapEvent, and the constructor then
 * calls seal().
 */
package io.intrepid.bose_bmap.event.external.control;

import io.intrepid.bose_bmap.event.external.BaseErroredBmapEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.factories.ControlPackets;

public final class ControlGetAllErrorEvent extends BaseErroredBmapEvent<ControlPackets.FUNCTIONS> {
  public ControlGetAllErrorEvent(BmapPacket.FUNCTION_BLOCK functionBlock,
                                 ControlPackets.FUNCTIONS function,
                                 BmapPacket.OPERATOR operator,
                                 BmapPacket.OPERATOR packetOperator,
                                 byte packetPayload[]) {
    // seal() is called only after the superclass constructor has stored all five packet values, so
    // the order of these two calls must stay as it is.
    super(functionBlock, function, operator, packetOperator, packetPayload);
    seal();
  }
}
