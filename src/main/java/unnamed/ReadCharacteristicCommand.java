/*
 * Wraps one characteristic read for the GATT command queue. execute returns what
 * BluetoothGatt.readCharacteristic returns, so false tells the queue to hold the command and
 * retry. Equality and hashing follow the characteristic.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/** GATT Command associated with read characteristic {@link GattCommandQueue} */
public final class ReadCharacteristicCommand extends GattCommand {
  /** A gatt characteristic for read */
  private BluetoothGattCharacteristic characteristic;

  public ReadCharacteristicCommand(BluetoothGattCharacteristic characteristic) {
    // Rejecting null here lets equals, hashCode and toString dereference characteristic freely.
    if (characteristic == null) {
      throw new NullPointerException("Null characteristic");
    }
    this.characteristic = characteristic;
  }

  @Override
  public final boolean execute(BluetoothGatt gatt) {
    return gatt.readCharacteristic(characteristic);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ReadCharacteristicCommand) {
      ReadCharacteristicCommand that = (ReadCharacteristicCommand) obj;
      return characteristic.equals(that.characteristic);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Two commands for equal characteristics hash the same, matching equals.
    return characteristic.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "ReadCharacteristicCommand{descriptor=" + characteristic.getUuid() + "}";
  }

  /**
   * With this constructor characteristic stays null, so the overridden methods throw
   * NullPointerException.
   */
  public ReadCharacteristicCommand() {}
}
