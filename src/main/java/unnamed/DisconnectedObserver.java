/*
 * Removes a disconnected device from the manager's connected set. activeDevices is left as it is,
 * so the device's streams stay in the merged relays, and a later reconnect skips the rebuild in
 * ConnectedObserver.
 */
package unnamed;

final class DisconnectedObserver extends CompletionIgnoringObserver {

    final JacquardBleManager manager;

    @Override
    public final void onNext(Object o) {
        JqDevice value = (JqDevice) o;
        Logger.logVerbose(JacquardBleManager.TAG, new StringBuilder(String.valueOf(value).length()
                + 14).append("Disconnected: ").append(value).toString());
        manager.connectedDevices.remove(value);
    }

    public DisconnectedObserver(JacquardBleManager manager) {
        this.manager = manager;
    }
}
