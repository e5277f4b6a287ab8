/*
 * Runs the delayed retry scheduled by GattCommandQueue.executeNext. It calls executeNext again
 * only when no other attempt has been made since the one that scheduled it.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

/** Retries the provided command associated with {@link GattCommandQueue} */
public final class RetryCommandAction implements EventListener {
  public final GattCommandQueue owner;
  public final long timestamp;
  public final GattCommand command;
  public final BluetoothGatt gatt;

  @Override
  public final void onEvent(Object result) {
    GattCommandQueue owner = this.owner;
    long timestamp = this.timestamp;
    GattCommand command = this.command;
    BluetoothGatt gatt = this.gatt;
    final Integer disconnected = (Integer) result;

    // Any newer attempt changes lastAttemptTime, so this retry does nothing and retries do not
    // stack. executeNext runs whatever is at the head of the queue; command is used only in the
    // log.
    if (timestamp == owner.lastAttemptTime) {
      FileLogger.logWarning(
          GattCommandQueue.TAG,
          String.format(
              "Re-executing previously failed GATT command: %s", command));
      owner.executeNext(gatt);
    }
  }

  public RetryCommandAction(GattCommandQueue owner, long timestamp, GattCommand pollHead, BluetoothGatt gatt) {
    this.owner = owner;
    this.timestamp = timestamp;
    this.command = pollHead;
    this.gatt = gatt;
  }
}
