/*
 * On any event, unsubscribes the subscription currently held in the shared AtomicReference and
 * logs that negotiation was aborted.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisconnectAbortAction implements EventListener {
    public final JacquardDeviceConnection connection;
    public final AtomicReference subscriptionRef;

    @Override
    public final void accept(Object obj) {
        // The reference is read at call time, so this sees whatever was stored last. When it holds
        // null, nothing happens and nothing is logged; the reference itself is never changed here.
        Subscription subscription = (Subscription) this.subscriptionRef.get();
        if (subscription != null) {
            subscription.unsubscribe();
            FileLogger.logVerbose(JacquardDeviceConnection.TAG, String.valueOf(this.connection.logPrefix).concat("Aborting device negotiation because of disconnection"));
        }
    }

    public DisconnectAbortAction(JacquardDeviceConnection jacquardDeviceConnection, AtomicReference atomicReference) {
        this.connection = jacquardDeviceConnection;
        this.subscriptionRef = atomicReference;
    }
}
