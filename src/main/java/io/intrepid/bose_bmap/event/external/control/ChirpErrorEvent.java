/*
 * Records a failed chirp request in the control function block. The constructor hands the function
 * block, function, both operators and the packet payload to BaseErroredBmapEvent, then calls
 * seal().
 */
package io.intrepid.bose_bmap.event.external.control;

import io.intrepid.bose_bmap.event.external.BaseErroredBmapEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.factories.ControlPackets;

public final class ChirpErrorEvent extends BaseErroredBmapEvent<ControlPackets.FUNCTIONS> {

  public ChirpErrorEvent(BmapPacket.FUNCTION_BLOCK functionBlock,
                         ControlPackets.FUNCTIONS function,
                         BmapPacket.OPERATOR operator,
                         BmapPacket.OPERATOR packetOperator,
                         byte packetPayload[]) {

    // super must run first so that every packet field is stored before seal() is called at the end
    // of construction.
    super(functionBlock, function, operator, packetOperator, packetPayload);
    seal();
  }
}
