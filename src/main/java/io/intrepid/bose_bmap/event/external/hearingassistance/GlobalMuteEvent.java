/*
 * Publishes the global mute state as a public event, held in a public final boolean.
 */
package io.intrepid.bose_bmap.event.external.hearingassistance;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class GlobalMuteEvent extends BaseExternalEvent implements PublicBmapEvent {
    public final boolean muted;

    public GlobalMuteEvent(boolean muted) {
        this.muted = muted;
    }
}
