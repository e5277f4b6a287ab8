/*
 * Reports a successful disconnect with the raw address bytes of the device, and prints them
 * through Arrays.toString in toString.
 */
package io.intrepid.bose_bmap.event.external.devicemanager;

import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

import java.util.Arrays;

public class DisconnectSuccessfulEvent implements PublicBmapEvent {

  @Override
  public String toString() {
    return "DisconnectSuccessfulEvent{" +
        "disconnectedMacAddress=" + Arrays.toString(disconnectedMacAddress) +
        "}";
  }

  private byte[] disconnectedMacAddress;

  /**
   * The array is stored by reference, and getDisconnectedMacAddress returns that same array.
   */
  public DisconnectSuccessfulEvent(byte[] disconnectedMacAddress){
    this.disconnectedMacAddress = disconnectedMacAddress;
  }

  public byte[] getDisconnectedMacAddress() {
    return disconnectedMacAddress;
  }
}
