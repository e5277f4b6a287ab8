/*
 * Receives call-start, call-end and SMS-received events, each with one string.
 */
package unnamed;

public interface CallStateCallback {
    void onCallEnded(String contactName);

    void onCallStarted(String contactName);

    void onSmsReceived(String contactName);
}
