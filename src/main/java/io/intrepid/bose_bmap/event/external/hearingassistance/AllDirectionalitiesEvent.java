/*
 * Publishes the full set of hearing assistance directionality settings as a public event. The
 * settings object is held in a public final field, and toString shows it.
 */
package io.intrepid.bose_bmap.event.external.hearingassistance;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.factories.HearingAssistancePackets;

public class AllDirectionalitiesEvent extends BaseExternalEvent implements PublicBmapEvent {
    public final HearingAssistancePackets.Directionality.Settings settings;

    public AllDirectionalitiesEvent(HearingAssistancePackets.Directionality.Settings settings) {
        this.settings = settings;
    }

    @Override
    public String toString() {
        // getClass().getSimpleName() names the runtime class, so a subclass prints its own name. A
        // null settings value prints as "null".
        return getClass().getSimpleName() + "{" +
                "settings=" + settings +
                '}';
    }
}
