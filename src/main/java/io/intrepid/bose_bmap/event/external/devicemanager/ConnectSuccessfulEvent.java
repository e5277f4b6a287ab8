/*
 * Reports a successful connect using the connected device's raw address bytes, which are printed
 * in toString through Arrays.toString.
 */
package io.intrepid.bose_bmap.event.external.devicemanager;

import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

import java.util.Arrays;

public class ConnectSuccessfulEvent implements PublicBmapEvent {

  @Override
  public String toString() {
    return "ConnectSuccessfulEvent{" +
        "connectedMacAddress=" + Arrays.toString(connectedMacAddress) +
        "}";
  }

  private byte[] connectedMacAddress;

  /**
   * The caller's array is kept by reference, so later writes to it show through the getter.
   */
  public ConnectSuccessfulEvent(byte[] connectedMacAddress){
    this.connectedMacAddress = connectedMacAddress;
  }

  public byte[] getConnectedMacAddress() {
    return connectedMacAddress;
  }
}
