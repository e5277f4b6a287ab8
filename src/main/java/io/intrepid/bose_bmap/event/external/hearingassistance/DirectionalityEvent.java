/*
 * Publishes a single hearing assistance directionality value as a public event. The value is held
 * in a public final field, and toString prints it.
 */
package io.intrepid.bose_bmap.event.external.hearingassistance;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.factories.HearingAssistancePackets;

public class DirectionalityEvent extends BaseExternalEvent implements PublicBmapEvent {
    public final HearingAssistancePackets.Directionality directionality;

    public DirectionalityEvent(HearingAssistancePackets.Directionality directionality) {
        this.directionality = directionality;
    }

    @Override
    public String toString() {
        // The prefix comes from the runtime class, so a subclass prints its own name. A null
        // directionality prints as "null".
        return getClass().getSimpleName() + "{" +
                "directionality=" + directionality +
                '}';
    }
}
