/*
 * Carries the scanned device for a completed pairing-mode request. The class implements no event
 * interface, so it moves around as a plain object.
 */
package io.intrepid.bose_bmap.event.external.bluetooth;

import io.intrepid.bose_bmap.model.ScannedBoseDevice;

public class RequestPairingModeCompleteEvent {

  @Override
  public String toString() {
    return
        "RequestPairingModeCompleteEvent{" +
            "scannedBoseDevice=" + scannedBoseDevice +
            "}";
  }

  /**
   * This field is public as well as reachable through getScannedBoseDevice, so any holder can
   * reassign it after construction.
   */
  public ScannedBoseDevice scannedBoseDevice;

  public RequestPairingModeCompleteEvent(ScannedBoseDevice scannedBoseDevice) {
    this.scannedBoseDevice = scannedBoseDevice;
  }

  public ScannedBoseDevice getScannedBoseDevice() {
    return scannedBoseDevice;
  }
}
