/*
 * Reports a successful device removal with the removed device's address bytes. Unlike the failed
 * variant, it extends BaseExternalEvent as well as implementing PublicBmapEvent.
 */
package io.intrepid.bose_bmap.event.external.devicemanager;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

import java.util.Arrays;

public class RemoveDeviceSuccessfulEvent extends BaseExternalEvent implements PublicBmapEvent {

  @Override
  public String toString() {
    return "RemoveDeviceSuccessfulEvent{" +
        "removedMacAddress=" + Arrays.toString(removedMacAddress) +
        "}";
  }

  private byte[] removedMacAddress;

  /**
   * The array reference is stored directly, and toString prints it through Arrays.toString.
   */
  public RemoveDeviceSuccessfulEvent(byte[] removedMacAddress){
    this.removedMacAddress = removedMacAddress;
  }

  public byte[] getRemovedMacAddress() {
    return removedMacAddress;
  }
}
