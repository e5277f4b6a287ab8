/*
 * Reports a disconnection using only the name of the device, with no address or device object
 * kept. It is declared as both a PrivateBmapEvent and a PublicBmapEvent.
 */
package io.intrepid.bose_bmap.event.external.bluetooth.spp;

import io.intrepid.bose_bmap.interfaces.informational.PrivateBmapEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class DisconnectedEvent implements PrivateBmapEvent, PublicBmapEvent {

  private String disconnectedDeviceName;

  /**
   * The name string is kept as given, and null or empty names are accepted.
   */
  public DisconnectedEvent(String disconnectedDeviceName) {
    this.disconnectedDeviceName = disconnectedDeviceName;
  }

  public String getDisconnectedDeviceName() {
    return disconnectedDeviceName;
  }

}
