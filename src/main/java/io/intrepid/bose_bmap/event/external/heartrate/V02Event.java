/*
 * Immutable event carrying a latest value and a per-session maximum as signed shorts, fixed at
 * construction.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class V02Event extends BaseExternalEvent implements PublicBmapEvent {
    private final short latest;
    private final short maxSession;


    @Override
    public String toString() {
        return "V02Event{" +
                "latest=" + latest +
                ", maxSession=" + maxSession +
                "} " + super.toString();
    }

    /**
     * Values are stored as given. Nothing enforces latest ≤ maxSession, so consumers cannot rely
     * on that ordering.
     */
    public V02Event(short latest, short maxSession) {
        this.latest = latest;
        this.maxSession = maxSession;
    }

    public short getLatest() {
        return latest;
    }

    public short getMaxSession() {
        return maxSession;
    }
}
