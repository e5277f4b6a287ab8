/*
 * Wraps a single scanned device for a sleeping notification. It implements no event interface, so
 * it is handled as a plain object with one getter and a toString.
 */
package io.intrepid.bose_bmap.event.external.bluetooth;

import io.intrepid.bose_bmap.model.ScannedBoseDevice;

public class DeviceSleepingEvent {

  @Override
  public String toString() {
    return
        "DeviceSleepingEvent{" +
            "scannedBoseDevice=" + scannedBoseDevice +
            "}";
  }

  private ScannedBoseDevice scannedBoseDevice;

  /**
   * The device reference is stored as given, and null is accepted.
   */
  public DeviceSleepingEvent(ScannedBoseDevice scannedBoseDevice) {
    this.scannedBoseDevice = scannedBoseDevice;
  }

  public ScannedBoseDevice getScannedBoseDevice() {
    return scannedBoseDevice;
  }
}
