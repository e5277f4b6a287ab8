/*
 * Signals that a firmware update is ready and carries its release notes in a public final field.
 * It counts as both a public and a private Bmap event.
 */
package io.intrepid.bose_bmap.event.external.firmware;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PrivateBmapEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class FirmwareUpdateReadyEvent extends BaseExternalEvent implements PrivateBmapEvent, PublicBmapEvent {
    public final String releaseNotes;

    public FirmwareUpdateReadyEvent() {
        // Delegates with an empty string, so an event built with no argument holds blank notes
        // rather than null.
        this("");
    }

    public FirmwareUpdateReadyEvent(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }
}
