/*
 * Wraps one descriptor write for the GATT command queue. execute loads the payload into the
 * descriptor and returns whether BluetoothGatt accepted the write, so a false result lets the
 * queue keep the command. Equality, hashing and toString use the descriptor and the payload bytes.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.Arrays;

/** GATT command which executes when a write descriptor operation is called */
public final class WriteDescriptorCommand extends GattCommand {

  /** Descriptor to be written */
  private BluetoothGattDescriptor descriptor;

  /** Payload of the byte array which needs to be written */
  private byte[] payload;

  public WriteDescriptorCommand(BluetoothGattDescriptor descriptor, byte[] payload) {
    // Both arguments are rejected when null, so the other methods can use them without checks.
    if (descriptor == null) {
      throw new NullPointerException("Null descriptor");
    }
    this.descriptor = descriptor;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
  }

  // writes the descriptor
  @Override
  public final boolean execute(BluetoothGatt gatt) {
    BluetoothGattDescriptor descriptor = this.descriptor;
    // The value is set at execution time, so a descriptor shared by several queued commands
    // carries each command's own payload when written.
    descriptor.setValue(payload);
    return gatt.writeDescriptor(descriptor);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof WriteDescriptorCommand) {
      WriteDescriptorCommand that = (WriteDescriptorCommand) obj;
      return descriptor.equals(that.descriptor) && Arrays.equals(payload, that.payload);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Equal descriptors with equal payload contents hash the same, matching equals.
    return (descriptor.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(payload);
  }

  @Override
  public final String toString() {
    return String.format(
        "WriteDescriptorCommand{descriptor=%s,payload=%s}",
        descriptor.getUuid(), Arrays.toString(payload));
  }

  /**
   * With this constructor both fields stay null, so execute and the other overrides throw
   * NullPointerException.
   */
  public WriteDescriptorCommand() {}
}
