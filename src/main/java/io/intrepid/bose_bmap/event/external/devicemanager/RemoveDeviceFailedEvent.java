/*
 * Reports a failed device removal using only the raw address bytes of the device that was to be
 * removed.
 */
package io.intrepid.bose_bmap.event.external.devicemanager;

import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

import java.util.Arrays;

public class RemoveDeviceFailedEvent implements PublicBmapEvent {

  @Override
  public String toString() {
    return "RemoveDeviceFailedEvent{" +
        "toBeRemovedMacAddress=" + Arrays.toString(toBeRemovedMacAddress) +
        "}";
  }

  private byte[] toBeRemovedMacAddress;

  /**
   * The array is stored by reference, so the getter returns the caller's array itself.
   */
  public RemoveDeviceFailedEvent(byte[] toBeRemovedMacAddress){
    this.toBeRemovedMacAddress = toBeRemovedMacAddress;
  }

  public byte[] getToBeRemovedMacAddress() {
    return toBeRemovedMacAddress;
  }
}
