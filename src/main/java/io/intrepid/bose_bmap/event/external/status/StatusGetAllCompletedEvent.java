/*
 * Public event with no fields, delivered to requestStatusGetAll listeners; it carries no data.
 */
package io.intrepid.bose_bmap.event.external.status;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class StatusGetAllCompletedEvent extends BaseExternalEvent implements PublicBmapEvent {
}
