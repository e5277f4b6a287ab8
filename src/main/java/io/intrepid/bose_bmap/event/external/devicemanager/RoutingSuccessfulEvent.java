/*
 * Reports successful routing together with the raw address bytes of the routed device.
 */
package io.intrepid.bose_bmap.event.external.devicemanager;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class RoutingSuccessfulEvent extends BaseExternalEvent implements PublicBmapEvent {

  private byte[] routingMacAddress;
  /**
   * The array is kept by reference, so getRoutingMacAddress returns the same array the caller
   * passed in.
   */
  public RoutingSuccessfulEvent(byte[] routingMacAddress){
    this.routingMacAddress = routingMacAddress;
  }

  public byte[] getRoutingMacAddress() {
    return routingMacAddress;
  }
}
