/*
 * Carries one raw payload byte for a data-collection pause and returns it unchanged.
 */
package io.intrepid.bose_bmap.event.external.datacollection;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class PauseEvent extends BaseExternalEvent implements PublicBmapEvent {

  private final byte payload;

  /**
   * The byte is kept exactly as given, without any decoding.
   */
  public PauseEvent(byte payload) {
    this.payload = payload;
  }

  public byte getPayload() {
    return payload;
  }
}
