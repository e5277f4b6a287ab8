/*
 * Carries the single byte returned by a chirp request and exposes it as a minimum chirp time in
 * seconds.
 */
package io.intrepid.bose_bmap.event.external.control;

import io.intrepid.bose_bmap.interfaces.informational.PrivateBmapEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public final class ChirpResultEvent implements PublicBmapEvent, PrivateBmapEvent {
  private final byte result;

  public ChirpResultEvent(byte result) {
    this.result = result;
  }

  /**
   * @return int; the minimum chirp time in seconds.
   */
  public int getMinimumChirpTimeInSeconds() {
    // The byte widens to int with sign extension. For example, a stored byte of 10 returns 10.
    return result;
  }
}
