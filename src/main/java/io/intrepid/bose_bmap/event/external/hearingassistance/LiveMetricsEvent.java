/*
 * Wraps a live-metrics packet value in a public event. The value is fixed at construction and
 * returned by getPayload.
 */
package io.intrepid.bose_bmap.event.external.hearingassistance;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.factories.HearingAssistancePackets;

public class LiveMetricsEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final HearingAssistancePackets.LiveMetrics liveMetrics;

    public LiveMetricsEvent(HearingAssistancePackets.LiveMetrics liveMetrics) {
        this.liveMetrics = liveMetrics;
    }

    public HearingAssistancePackets.LiveMetrics getPayload() {
        // Hands back the same object that was passed in, so any changes to it show up for every
        // holder.
        return liveMetrics;
    }
}
