package unnamed;

/** The setup of a BLE connection (ConnectOnSubscribe): its time settings. */
public final class ConnectionSetup {
    public final OperationTimeout operationTimeout;

    public ConnectionSetup(OperationTimeout operationTimeout) {
        this.operationTimeout = operationTimeout;
    }
}
