/*
 * Wraps the paired-device list and, at construction, counts the devices that are connected and not
 * Bose products. The multipoint check compares that count with one.
 */
package io.intrepid.bose_bmap.event.external.devicemanager;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.PairedDevice;

import java.util.List;

public class PairedDeviceListEvent extends BaseExternalEvent implements PublicBmapEvent {

  @Override
  public String toString() {
    return "PairedDeviceListEvent{" +
        "pairedDeviceList=" + pairedDeviceList +
        ", connectedDeviceCount=" + connectedDeviceCount +
        '}';
  }

  private final List<PairedDevice> pairedDeviceList;
  private final int                connectedDeviceCount;

  /**
   * The list reference is kept as passed and the count is computed once here, so later changes to
   * the list do not update it. A null list throws NullPointerException in the loop.
   */
  public PairedDeviceListEvent(List<PairedDevice> pairedDeviceList){
    this.pairedDeviceList = pairedDeviceList;

    int i = 0;
    for(PairedDevice pairedDevice : pairedDeviceList) {
      // Only connected, non-Bose devices count. With a connected phone, a connected Bose product
      // and a disconnected laptop, the count is 1.
      if(pairedDevice.isConnected() && !pairedDevice.isBoseProduct()){
        i++;
      }
    }
    this.connectedDeviceCount = i;
  }

  public int getConnectedDeviceCount() {
    return connectedDeviceCount;
  }

  public List<PairedDevice> getPairedDeviceList() {
    return pairedDeviceList;
  }

  /**
   * This needs at least two connected non-Bose devices, so an empty list or a count of 1 returns
   * false.
   */
  public boolean isMultipoint() {
    return connectedDeviceCount > 1;
  }
}
