/*
 * Holds a connection timeout for one scanned device together with an int profile code. The
 * constructor sets both values once and nothing changes them afterwards, since the class has no
 * setters. Callers read them back through the two getters or through toString, and the class
 * implements BmapEvent.
 */
package io.intrepid.bose_bmap.event.external.bluetooth;

import io.intrepid.bose_bmap.interfaces.informational.BmapEvent;
import io.intrepid.bose_bmap.model.ScannedBoseDevice;

public class ConnectionTimeoutEvent implements BmapEvent {

  @Override
  public String toString() {
    return
        "ConnectionTimeoutEvent{" +
            "scannedBoseDevice=" + scannedBoseDevice +
            "profileTimedOut=" + profileTimedOut +
            "}";
  }

  private ScannedBoseDevice scannedBoseDevice;
  private int               profileTimedOut;

  /**
   * Both arguments are stored exactly as passed. A null device is kept and prints as "null" in
   * toString.
   */
  public ConnectionTimeoutEvent(ScannedBoseDevice scannedBoseDevice, int profileTimedOut) {
    this.scannedBoseDevice = scannedBoseDevice;
    this.profileTimedOut = profileTimedOut;
  }

  public int getProfileTimedOut() {
    return profileTimedOut;
  }

  public ScannedBoseDevice getScannedBoseDevice() {
    return scannedBoseDevice;
  }
}
