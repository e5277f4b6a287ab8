/*
 * Errored event for the audio management get-all exchange, fixing TFunct to
 * AudioManagementPackets.FUNCTIONS. The constructor passes all five values straight to
 * BaseErroredBmapEvent, which stores them, so this class adds no state or checks.
 */
package io.intrepid.bose_bmap.event.external.audiomanagement;

import io.intrepid.bose_bmap.event.external.BaseErroredBmapEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.factories.AudioManagementPackets;

public class AudioManagementGetAllErrorEvent
        extends BaseErroredBmapEvent<AudioManagementPackets.FUNCTIONS> {

    public AudioManagementGetAllErrorEvent(BmapPacket.FUNCTION_BLOCK functionBlock,
                                           AudioManagementPackets.FUNCTIONS function,
                                           BmapPacket.OPERATOR assumedOperator,
                                           BmapPacket.OPERATOR receivedOperator,
                                           byte[] additionalData) {
        super(functionBlock, function, assumedOperator, receivedOperator, additionalData);
    }
}
