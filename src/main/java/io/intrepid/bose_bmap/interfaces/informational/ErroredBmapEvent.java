/*
 * Public event exposing a function block, a function, the received and assumed operators, and
 * additional bytes.
 */
package io.intrepid.bose_bmap.interfaces.informational;

import io.intrepid.bose_bmap.model.BmapPacket;

public interface ErroredBmapEvent<TFunct> extends PublicBmapEvent {
    byte[] getAdditionalData();
    BmapPacket.OPERATOR getAssumedOperator();
    TFunct getFunction();
    BmapPacket.FUNCTION_BLOCK getFunctionBlock();
    BmapPacket.OPERATOR getReceivedOperator();
}
