/*
 * On every item, logs that the session's BLE address was unpaired and disconnects the connection's
 * current GATT; the item's value is ignored.
 */
package unnamed;

final class UnpairCleanupSubscriber extends CompletionIgnoringObserver {
    final JacquardDeviceConnection connection;

    @Override
    public final void onNext(Object obj) {
        String tag = JacquardDeviceConnection.TAG;
        Object[] args = new Object[2];
        args[0] = this.connection.logPrefix;
        args[1] = this.connection.session.getBleAddress();
        FileLogger.logInfo(tag, String.format("%sUnpaired %s, cleaning up BLE resources", args));
        this.connection.disconnect(this.connection.gatt);
    }

    public UnpairCleanupSubscriber(JacquardDeviceConnection jacquardDeviceConnection) {
        this.connection = jacquardDeviceConnection;
    }
}
