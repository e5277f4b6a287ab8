/*
 * Immutable event carrying a single version string, set in the constructor and returned unchanged
 * by getVersion.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class HeartRateFirmwareVersionEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final String version;

    @Override
    public String toString() {
        // The single quotes make an empty version visible in the output, and a null one prints as
        // null; base event text follows.
        return "HeartRateFirmwareVersionEvent{" +
                "version='" + version + '\'' +
                "} " + super.toString();
    }

    public HeartRateFirmwareVersionEvent(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
