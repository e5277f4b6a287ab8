/*
 * Marker event with no fields of its own; it carries only the inherited device and seal state.
 */
package io.intrepid.bose_bmap.event.external.audiomanagement;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class AudioManagementGetAllCompletedEvent extends BaseExternalEvent implements PublicBmapEvent {
}
