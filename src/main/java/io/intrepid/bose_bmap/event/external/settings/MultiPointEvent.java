/*
 * Immutable event with two flags, supported and enabled. Nothing stops enabled from being true
 * while supported is false.
 */
package io.intrepid.bose_bmap.event.external.settings;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class MultiPointEvent extends BaseExternalEvent implements PublicBmapEvent {

    @Override
    public String toString() {
        return "MultiPointEvent{" +
                "isSupported=" + isSupported +
                ", isEnabled=" + isEnabled +
                '}';
    }

    private final boolean isSupported;
    private final boolean isEnabled;

    /**
     * Supported comes first, then enabled. Both are booleans, so the compiler does not catch a
     * swap.
     */
    public MultiPointEvent(boolean isSupported, boolean isEnabled) {
        this.isSupported = isSupported;
        this.isEnabled = isEnabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isSupported() {
        return isSupported;
    }
}
