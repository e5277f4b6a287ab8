/*
 * Wraps one characteristic write for the GATT command queue. execute loads the payload into the
 * characteristic, asks BluetoothGatt to write it, and logs the size and whether the write started.
 * A false result lets the queue keep the command for a retry. Equality and hashing cover the
 * characteristic and the payload bytes.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Arrays;

/** GATT command which executes on Characteristic write operation */
public final class WriteCharacteristicCommand extends GattCommand {

  /** The characteristic to be written */
  private BluetoothGattCharacteristic characteristic;

  /** payload of the byte array to be written */
  private byte[] payload;

  public WriteCharacteristicCommand(BluetoothGattCharacteristic characteristic, byte[] payload) {
    // Only payload is checked for null; the characteristic is stored as given.
    this.characteristic = characteristic;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
  }

  // executes the characteristic write command
  @Override
  public final boolean execute(BluetoothGatt gatt) {
    BluetoothGattCharacteristic characteristic = this.characteristic;
    // Queued commands can share one characteristic object. Setting the value just before each
    // write makes every command send its own payload.
    characteristic.setValue(payload);
    boolean isSuccess = gatt.writeCharacteristic(characteristic);
    // The logged length is that of the payload just set.
    FileLogger.logDebug("BLE", "sent length of byte chunk : " + characteristic.getValue().length + "is initiated : " + isSuccess);
    return isSuccess;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof WriteCharacteristicCommand) {
      WriteCharacteristicCommand that = (WriteCharacteristicCommand) obj;
      return characteristic.equals(that.characteristic) && Arrays.equals(payload, that.payload);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the characteristic hash and the payload contents in the same pattern as DfuWriteState,
    // so equal commands hash equally.
    return (characteristic.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(payload);
  }

  @Override
  public final String toString() {
    return String.format(
        "WriteCharacteristicCommand{descriptor=%s,payload=%s}",
        characteristic.getUuid(), Arrays.toString(payload));
  }

  /**
   * With this constructor both fields stay null, so execute and the other overrides throw
   * NullPointerException.
   */
  public WriteCharacteristicCommand() {}
}
