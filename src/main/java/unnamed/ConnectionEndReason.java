/*
 * Reasons a connection ended, each carrying a fixed int code from 0 for UNKNOWN to 6.
 */
package unnamed;

public enum ConnectionEndReason {
    UNKNOWN(0), USER(1), RENAME(2), TAG(3), SLEEP(4), UNPAIRED(5), UNEXPECTED(6);

    public final int value;

    private ConnectionEndReason(int value) {
        this.value = value;
    }
}
