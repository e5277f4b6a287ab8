package unnamed;

/**
 * An exception signaling that the firmware version doesn't support a specific command
 */
public final class UnsupportedCommandException extends Exception {
    public UnsupportedCommandException(FirmwareVersion version) {
        // Concatenation prints a null version as "null" rather than throwing.
        super("Command not supported on firmware version : " + version);
    }
}
