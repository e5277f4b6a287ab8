/*
 * Carries the scanned device for which pairing mode is being requested. The object is a plain
 * holder with one getter and a toString, and it implements no event interface.
 */
package io.intrepid.bose_bmap.event.external.bluetooth;

import io.intrepid.bose_bmap.model.ScannedBoseDevice;

public class RequestPairingModeEvent {

  @Override
  public String toString() {
    return
        "RequestPairingModeEvent{" +
            "scannedBoseDevice=" + scannedBoseDevice +
            "}";
  }

  private ScannedBoseDevice scannedBoseDevice;

  /**
   * The device is stored as passed, and a null value is accepted.
   */
  public RequestPairingModeEvent(ScannedBoseDevice scannedBoseDevice) {
    this.scannedBoseDevice = scannedBoseDevice;
  }

  public ScannedBoseDevice getScannedBoseDevice() {
    return scannedBoseDevice;
  }
}
