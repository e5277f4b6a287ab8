/*
 * Reports a failed disconnect using the raw address bytes of the device that was to be
 * disconnected. It only offers a getter and a toString, and no error code is carried.
 */
package io.intrepid.bose_bmap.event.external.devicemanager;

import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

import java.util.Arrays;

public class DisconnectFailedEvent implements PublicBmapEvent {

  @Override
  public String toString() {
    // Arrays.toString prints a null address as "null" rather than throwing.
    return "DisconnectFailedEvent{" +
        "Failed to disconnect: toBeDisconnectedMacAddress=" + Arrays.toString(toBeDisconnectedMacAddress) +
        "}";
  }

  private byte[] toBeDisconnectedMacAddress;

  public DisconnectFailedEvent(byte[] toBeDisconnectedMacAddress){
    this.toBeDisconnectedMacAddress = toBeDisconnectedMacAddress;
  }

  public byte[] getToBeDisconnectedMacAddress() {
    return toBeDisconnectedMacAddress;
  }
}
