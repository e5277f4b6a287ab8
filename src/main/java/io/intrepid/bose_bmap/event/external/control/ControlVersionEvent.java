/*
 * Carries the control software version string as received and returns it unchanged from
 * getVersion.
 */
package io.intrepid.bose_bmap.event.external.control;

import io.intrepid.bose_bmap.interfaces.informational.PrivateBmapEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public final class ControlVersionEvent implements PublicBmapEvent, PrivateBmapEvent {
  private final String version;

  /**
   * The version is stored as given, so null or empty strings pass through.
   */
  public ControlVersionEvent(String version) {
    this.version = version;
  }

  /**
   * @return String containing the software version.
   */
  public String getVersion() {
    return version;
  }
}
