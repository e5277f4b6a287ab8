/*
 * Holds a firmware update version string as a BmapEvent. The field is final and set at
 * construction, so each instance reports one version for its whole life.
 */
package io.intrepid.bose_bmap.event.bmap_internal;

import io.intrepid.bose_bmap.interfaces.informational.BmapEvent;

public class FirmwareUpdateVersionEvent implements BmapEvent {

    private final String firmwareUpdateVersion;

    public FirmwareUpdateVersionEvent(String firmwareUpdateVersion) {
        this.firmwareUpdateVersion = firmwareUpdateVersion;
    }

    public String getFirmwareUpdateVersion() {
        return firmwareUpdateVersion;
    }
}
