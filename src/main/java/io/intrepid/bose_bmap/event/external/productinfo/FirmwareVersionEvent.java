/*
 * Event carrying a firmware version as a plain, unparsed string. toString wraps the value in
 * single quotes, so a null prints as 'null'.
 */
package io.intrepid.bose_bmap.event.external.productinfo;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class FirmwareVersionEvent extends BaseExternalEvent implements PublicBmapEvent {

    @Override
    public String toString() {
        return "FirmwareVersionEvent{" +
                "firmwareVersion='" + firmwareVersion + '\'' +
                '}';
    }

    /**
     * Not final, yet nothing reassigns it after construction.
     */
    private String firmwareVersion;

    public FirmwareVersionEvent(String firmwareVersion) {
        super();
        this.firmwareVersion = firmwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

}
