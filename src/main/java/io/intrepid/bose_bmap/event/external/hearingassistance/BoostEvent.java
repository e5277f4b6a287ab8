/*
 * Wraps a boost EQ packet value in a public event and exposes only its byte payload.
 */
package io.intrepid.bose_bmap.event.external.hearingassistance;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.factories.HearingAssistancePackets;

public class BoostEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final HearingAssistancePackets.BoostEq boostEq;

    public BoostEvent(HearingAssistancePackets.BoostEq boostEq) {
        this.boostEq = boostEq;
    }

    public byte getPayload() {
        // Reads the payload through the wrapped object on every call, so a null boostEq throws
        // here rather than in the constructor.
        return boostEq.getPayload();
    }
}
