/*
 * Unchecked scan error carrying a numeric code; the no-argument form uses a fixed message and code
 * 111.
 */
package unnamed;

public final class ScanErrorException extends JacquardRuntimeException {

    public final int errorCode;

    public ScanErrorException(int errorCode) {
        // The capacity 27 fits the 16-character prefix plus the 11 characters of the longest int.
        super(new StringBuilder(27).append("BLE Scan Error: ").append(errorCode).toString());
        this.errorCode = errorCode;
    }

    public ScanErrorException() {
        super("Bluetooth adapter is disabled.");
        errorCode = 111;
    }
}
