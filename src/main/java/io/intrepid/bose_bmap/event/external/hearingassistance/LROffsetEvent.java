/*
 * Publishes a left/right offset, stored as a loudness-mapping packet value, as a public event in a
 * public final field.
 */
package io.intrepid.bose_bmap.event.external.hearingassistance;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.factories.HearingAssistancePackets;

public class LROffsetEvent extends BaseExternalEvent implements PublicBmapEvent {
    public final HearingAssistancePackets.LoudnessMapping lrOffset;

    public LROffsetEvent(HearingAssistancePackets.LoudnessMapping lrOffset) {
        this.lrOffset = lrOffset;
    }

    @Override
    public String toString() {
        // The prefix comes from the runtime class, and the value is printed through its own
        // toString.
        return getClass().getSimpleName() + "{" +
                "lrOffset=" + lrOffset +
                '}';
    }
}
