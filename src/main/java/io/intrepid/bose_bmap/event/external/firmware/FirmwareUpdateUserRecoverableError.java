/*
 * Carries the protocol error code for a firmware update failure that the user can recover from.
 * The error is fixed at construction and exposed through a getter and toString.
 */
package io.intrepid.bose_bmap.event.external.firmware;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.BmapPacket;

public class FirmwareUpdateUserRecoverableError extends BaseExternalEvent implements PublicBmapEvent {

    /**
     * A constant of the BmapPacket.ERROR type, stored as received; toString prints it using the
     * constant's own text.
     */
    private final BmapPacket.ERROR error;

    public FirmwareUpdateUserRecoverableError(BmapPacket.ERROR error) {
        this.error = error;
    }

    public BmapPacket.ERROR getError() {
        return error;
    }

    @Override
    public String toString() {
        return "FirmwareUpdateUserRecoverableError{" +
                "error=" + error +
                '}';
    }
}
