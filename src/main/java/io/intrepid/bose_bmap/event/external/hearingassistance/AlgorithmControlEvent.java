/*
 * Wraps a hearing assistance algorithm-control packet value in a public event. The value is fixed
 * at construction and handed out through getPayload.
 */
package io.intrepid.bose_bmap.event.external.hearingassistance;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.factories.HearingAssistancePackets;

public class AlgorithmControlEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final HearingAssistancePackets.AlgorithmControl algorithmControl;

    public AlgorithmControlEvent(HearingAssistancePackets.AlgorithmControl algorithmControl) {
        this.algorithmControl = algorithmControl;
    }

    public HearingAssistancePackets.AlgorithmControl getPayload() {
        // Returns the stored reference itself, so callers see the same object that was passed to
        // the constructor.
        return algorithmControl;
    }
}
