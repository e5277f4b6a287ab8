/*
 * Has no fields, and as a BaseExternalEvent that is also a PublicBmapEvent, its type alone signals
 * a clear in data collection.
 */
package io.intrepid.bose_bmap.event.external.datacollection;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class ClearEvent extends BaseExternalEvent implements PublicBmapEvent {

  public ClearEvent() {
  }
}
