package unnamed;

/** A GATT operation ended with a status other than success; status is that status (133 is the common GATT error). */
public class BleGattException extends RuntimeException {
    public final int status;

    public BleGattException(int status, String operation) {
        super(operation + " failed with GATT status " + status);
        this.status = status;
    }
}
