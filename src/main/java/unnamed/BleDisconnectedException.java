package unnamed;

/** The BLE link to a device was lost, or could not be made. */
public class BleDisconnectedException extends RuntimeException {
    public BleDisconnectedException(String message) {
        super(message);
    }
}
