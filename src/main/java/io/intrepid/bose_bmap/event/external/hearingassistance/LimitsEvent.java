/*
 * Publishes hearing assistance limits as a public event, held in a public final field.
 */
package io.intrepid.bose_bmap.event.external.hearingassistance;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.factories.HearingAssistancePackets;

public class LimitsEvent extends BaseExternalEvent implements PublicBmapEvent {
    public final HearingAssistancePackets.Limits limits;

    public LimitsEvent(HearingAssistancePackets.Limits limits) {
        this.limits = limits;
    }

    @Override
    public String toString() {
        // The limits value appears under the key lrOffset in this text, so searches of the output
        // must use that key.
        return getClass().getSimpleName() + "{" +
                "lrOffset=" + limits +
                '}';
    }
}
