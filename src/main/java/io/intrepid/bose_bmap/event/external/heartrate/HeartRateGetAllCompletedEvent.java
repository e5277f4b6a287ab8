/*
 * Field-less event: its class alone is the message, and all of its state is inherited from
 * BaseExternalEvent.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class HeartRateGetAllCompletedEvent extends BaseExternalEvent implements PublicBmapEvent {
}
