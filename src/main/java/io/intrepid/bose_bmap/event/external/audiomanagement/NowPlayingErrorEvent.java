/*
 * Errored event for now-playing requests. Like the get-all error event, it fixes TFunct to
 * AudioManagementPackets.FUNCTIONS and forwards every argument unchanged to BaseErroredBmapEvent,
 * adding no state.
 */
package io.intrepid.bose_bmap.event.external.audiomanagement;

import io.intrepid.bose_bmap.event.external.BaseErroredBmapEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.factories.AudioManagementPackets;

public class NowPlayingErrorEvent
        extends BaseErroredBmapEvent<AudioManagementPackets.FUNCTIONS> {

    public NowPlayingErrorEvent(BmapPacket.FUNCTION_BLOCK functionBlock,
                                AudioManagementPackets.FUNCTIONS function,
                                BmapPacket.OPERATOR assumedOperator,
                                BmapPacket.OPERATOR receivedOperator,
                                byte[] additionalData) {
        super(functionBlock, function, assumedOperator, receivedOperator, additionalData);
    }
}
