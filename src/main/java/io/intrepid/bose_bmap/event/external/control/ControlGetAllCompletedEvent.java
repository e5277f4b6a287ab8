/*
 * Has no fields, so only the type itself marks a finished control get-all sequence. It is declared
 * as both a public and a private bmap event.
 */
package io.intrepid.bose_bmap.event.external.control;

import io.intrepid.bose_bmap.interfaces.informational.PrivateBmapEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public final class ControlGetAllCompletedEvent implements PublicBmapEvent, PrivateBmapEvent {
}
