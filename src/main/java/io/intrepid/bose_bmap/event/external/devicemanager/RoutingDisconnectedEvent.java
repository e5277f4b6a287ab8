/*
 * Has no fields, so only the type itself marks that routing was disconnected.
 */
package io.intrepid.bose_bmap.event.external.devicemanager;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class RoutingDisconnectedEvent extends BaseExternalEvent implements PublicBmapEvent {
}
