package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * Base class for GATT commands which may require multiple steps to complete. Instances are used
 * with BluetoothGatt to execute the operation
 */
public abstract class GattCommand {

  /** Called by the queue to execute the command */
  public abstract boolean execute(BluetoothGatt gatt);
}
