package unnamed;

/**
 * Thrown when a service is added before the GATT server is open.
 */
public final class ServerUnavailableException extends IllegalStateException {
    public ServerUnavailableException() {
        super("GATT server is not open");
    }
}
