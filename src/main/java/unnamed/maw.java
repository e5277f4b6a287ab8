package unnamed;

/** The BLE link to a device was lost, or could not be made. */
public class maw extends RuntimeException {
    public maw(String message) {
        super(message);
    }
}
