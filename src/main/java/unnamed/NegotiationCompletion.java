/*
 * Final callback of device info negotiation. It always unsubscribes the given subscription first.
 * A non-null error then marks the session as not connected, and a null error logs success.
 */
package unnamed;

public final class NegotiationCompletion implements EventListener {
    public final JacquardDeviceConnection connection;
    public final Subscription subscription;

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        this.subscription.unsubscribe();
        if (error != null) {
            this.connection.session.connectionTimes.connected = false;
        } else {
            FileLogger.logVerbose(JacquardDeviceConnection.TAG, String.valueOf(this.connection.logPrefix).concat("Completed device info negotiation"));
        }
    }

    public NegotiationCompletion(JacquardDeviceConnection jacquardDeviceConnection, Subscription subscription) {
        this.connection = jacquardDeviceConnection;
        this.subscription = subscription;
    }
}
