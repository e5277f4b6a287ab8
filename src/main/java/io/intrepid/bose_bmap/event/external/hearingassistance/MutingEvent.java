/*
 * Wraps a muting packet value in a public event and exposes only its byte payload.
 */
package io.intrepid.bose_bmap.event.external.hearingassistance;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.factories.HearingAssistancePackets;

public class MutingEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final HearingAssistancePackets.Muting muting;

    public MutingEvent(HearingAssistancePackets.Muting muting) {
        this.muting = muting;
    }

    public byte getPayload() {
        // Delegates to the wrapped object on each call, so a null muting throws here, not when the
        // event is built.
        return muting.getPayload();
    }
}
