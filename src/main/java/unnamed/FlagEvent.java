package unnamed;

/**
 * Information about a boolean setting.
 */
public final class FlagEvent implements DeviceEvent {

    /**
     * Stays false when built with the no-argument constructor.
     */
    public boolean enabled;

    public FlagEvent() {
    }

    /**
     * Creates an enabled event; the payload is not read.
     */
    public FlagEvent(byte[] data) {
        // Any payload, including null, gives true.
        enabled = true;
    }
}
