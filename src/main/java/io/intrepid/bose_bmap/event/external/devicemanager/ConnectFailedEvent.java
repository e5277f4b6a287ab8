/*
 * Reports a failed connect attempt. It keeps the target address bytes, a BmapPacket error and an
 * optional DeviceManagementPackets error. The two-argument constructor delegates to the
 * three-argument one with a null function-block error, so callers must allow getFunctionBlockError
 * to return null.
 */
package io.intrepid.bose_bmap.event.external.devicemanager;

import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.factories.DeviceManagementPackets;

import java.util.Arrays;

public class ConnectFailedEvent implements PublicBmapEvent {

  @Override
  public String toString() {
    // Arrays.toString renders the address as signed decimal bytes in brackets. The function-block
    // error is not included in this text.
    return "ConnectFailedEvent{" +
        "macAddress=" + Arrays.toString(macAddress) +
        "error=" + error.toString() +
        "}";
  }

  /**
   * The array is stored by reference, and getMacAddress returns that same array.
   */
  private byte[]                          macAddress;
  private BmapPacket.ERROR                error;
  private DeviceManagementPackets.ERRORS  functionBlockError;

  /**
   * Passes null as the function-block error.
   */
  public ConnectFailedEvent(byte[] macAddress, BmapPacket.ERROR error){
    this(macAddress, error, null);
  }

  public ConnectFailedEvent(byte[] macAddress, BmapPacket.ERROR error, DeviceManagementPackets.ERRORS functionBlockError){
    this.macAddress = macAddress;
    this.error = error;
    this.functionBlockError = functionBlockError;
  }

  public BmapPacket.ERROR getError() {
    return error;
  }

  public DeviceManagementPackets.ERRORS getFunctionBlockError() {
    return functionBlockError;
  }

  public byte[] getMacAddress() {
    return macAddress;
  }
}
