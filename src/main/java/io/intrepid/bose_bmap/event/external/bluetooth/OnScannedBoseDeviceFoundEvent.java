/*
 * Reports one scanned device found during scanning. Its toString follows the usual
 * "Name{field=value}" layout, closed by a single brace character.
 */
package io.intrepid.bose_bmap.event.external.bluetooth;

import io.intrepid.bose_bmap.model.ScannedBoseDevice;

public class OnScannedBoseDeviceFoundEvent {

  @Override
  public String toString() {
    return "OnScannedBoseDeviceFoundEvent{" +
        "scannedBoseDevice=" + scannedBoseDevice +
        '}';
  }

  private ScannedBoseDevice scannedBoseDevice;

  /**
   * The scanned device is stored by reference and is not validated.
   */
  public OnScannedBoseDeviceFoundEvent(ScannedBoseDevice scannedBoseDevice) {
    this.scannedBoseDevice = scannedBoseDevice;
  }

  public ScannedBoseDevice getScannedBoseDevice() {
    return scannedBoseDevice;
  }

}
