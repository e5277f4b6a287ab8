package io.intrepid.bose_bmap.event.external.firmware;

import io.intrepid.bose_bmap.event.external.TimedExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PrivateBmapEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

/**
 * Event emitted when a Firmware Update request is made while another update is in progress.
 */
public class FirmwareUpdateBusyEvent extends TimedExternalEvent implements PrivateBmapEvent, PublicBmapEvent {

}
