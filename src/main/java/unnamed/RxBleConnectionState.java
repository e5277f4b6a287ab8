package unnamed;

/** The state of the BLE link to one device. */
public enum RxBleConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED
}
