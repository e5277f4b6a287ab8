package unnamed;

/** The state of the BLE link to one device. */
public enum man {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED
}
