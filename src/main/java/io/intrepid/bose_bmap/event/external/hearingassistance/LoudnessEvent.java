/*
 * Publishes a hearing assistance loudness value as a public event in a public final field.
 */
package io.intrepid.bose_bmap.event.external.hearingassistance;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.factories.HearingAssistancePackets;

public class LoudnessEvent extends BaseExternalEvent implements PublicBmapEvent {
    public final HearingAssistancePackets.Loudness loudness;

    public LoudnessEvent(HearingAssistancePackets.Loudness loudness) {
        this.loudness = loudness;
    }

    @Override
    public String toString() {
        // The prefix comes from the runtime class name, so subclasses print their own name; a null
        // loudness prints as "null".
        return getClass().getSimpleName() + "{" +
                "loudness=" + loudness +
                '}';
    }
}
