/*
 * Unchecked error whose message is built from the string form of the device that was not
 * connected.
 */
package unnamed;

public final class NotConnectedException
        extends JacquardRuntimeException {

    public NotConnectedException(JqDevice device) {
        super(new StringBuilder(15 + String.valueOf(device).length())
                .append("Not connected: ")
                .append(device)
                .toString());
    }
}
