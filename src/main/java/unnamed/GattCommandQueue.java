package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * Queue used to manage subsequent GATT commands. Due to the asynchronous nature of Bluetooth,
 * command execution does not always occur immediately, and thus must be queued to ensure
 * reliability
 */
public final class GattCommandQueue {

  public static final String TAG = GattCommandQueue.class.getSimpleName();

  /**
   * A command stays at the head until its execute returns true. Only executeNext removes it.
   */
  public final Queue<GattCommand> pendingCommands = new ArrayDeque<>();

  // Commands held back until the next PHY update, which replays them in order
  public final List<GattCommand> deferredCommands = new ArrayList<>();

  // Characteristic writes since the last immediately executed write
  public final List<WriteCharacteristicCommand> writeHistory = new ArrayList<>();

  // Time of the last attempt to execute the head of the queue
  public long lastAttemptTime;

  // Executes a GATT command, queueing it if it cannot be executed now
  public final void enqueue(BluetoothGatt gatt, GattCommand command) {
    // A command that fails here runs again only when executeNext is called later.
    if (!command.execute(gatt)) {
      pendingCommands.add(command);
    }
  }

  // Attempts to execute the command at the head of the queue
  public final void executeNext(BluetoothGatt gatt) {
    synchronized (this) {
      // Every attempt is stamped so that any retry scheduled earlier sees a newer time and does
      // nothing.
      lastAttemptTime = System.currentTimeMillis();
      GattCommand pollHead = pendingCommands.peek();
      if (pollHead != null) {
        if (pollHead.execute(gatt)) {
          pendingCommands.poll();
        } else {
          // The retry compares this captured time with lastAttemptTime to detect a later attempt.
          long timestamp = lastAttemptTime;
          // Retry in 500 ms unless another attempt has been made in the meantime
          Observable2.just(1)
              .take(500L)
              .subscribe(new RetryCommandAction(this, timestamp, pollHead, gatt));
          FileLogger.logWarning(
              TAG, String.format("Unable to execute gatt command, re-queueing: %s", pollHead));
        }
      }
    }
  }

  // Queues a request for the contents of a given characteristic
  public final void readCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    enqueue(gatt, new ReadCharacteristicCommand(characteristic));
  }

  // Writes the given bytes to the provided characteristic, or queues them when the list is filled.
  public final void writeCharacteristic(
      BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] bytes, boolean isListFilled) {
    // A null characteristic is logged and dropped. A null bytes array still throws from the
    // command constructor.
    if (characteristic == null) {
      FileLogger.logErrorWithException(
          TAG, "writeCharacteristic requested with null characteristic", new Exception("Stack"));
      return;
    }
    WriteCharacteristicCommand command = new WriteCharacteristicCommand(characteristic, bytes);
    // An unfilled write restarts the history with this command and runs it at once. While filling,
    // commands are only appended and wait for executeNext.
    if (!isListFilled) {
      writeHistory.clear();
    }
    writeHistory.add(command);
    if (!isListFilled) {
      FileLogger.logDebug("BLE", "Executing Command");
      // On failure the command goes to the back of the queue, and executeNext tries the head,
      // which may be an older command.
      if (!command.execute(gatt)) {
        pendingCommands.add(command);
        executeNext(gatt);
      }
    } else {
      FileLogger.logDebug("BLE", "adding to GattQueue");
      pendingCommands.add(command);
    }
  }
}
