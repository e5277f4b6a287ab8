/*
 * Carries the scanned device for a manual connection request. The class implements no event
 * interface and, once built, only exposes the device.
 */
package io.intrepid.bose_bmap.event.external.bluetooth;

import io.intrepid.bose_bmap.model.ScannedBoseDevice;

public class ManualConnectEvent {

  @Override
  public String toString() {
    return
        "ManualConnectEvent{" +
            "scannedBoseDevice=" + scannedBoseDevice +
            "}";
  }

  private ScannedBoseDevice scannedBoseDevice;

  /**
   * The device reference is stored unchanged, and null is allowed.
   */
  public ManualConnectEvent(ScannedBoseDevice scannedBoseDevice) {
    this.scannedBoseDevice = scannedBoseDevice;
  }

  public ScannedBoseDevice getScannedBoseDevice() {
    return scannedBoseDevice;
  }
}
