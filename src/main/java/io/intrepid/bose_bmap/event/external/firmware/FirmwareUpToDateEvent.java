package io.intrepid.bose_bmap.event.external.firmware;

import io.intrepid.bose_bmap.event.external.TimedExternalEvent;

/**
 * Notifies that the current firmware version is up to date.
 */
public class FirmwareUpToDateEvent extends TimedExternalEvent {
}
