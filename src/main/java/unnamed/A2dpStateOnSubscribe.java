/*
 * Registers the shared receiver for A2DP connection-state broadcasts when the first subscriber
 * arrives, adds the subject to the receiver's sink set, and returns a subscription that undoes
 * both steps.
 */
package unnamed;

import android.bluetooth.BluetoothA2dp;
import android.content.IntentFilter;

public final class A2dpStateOnSubscribe implements OnSubscribe {
    public final A2dpReceiverHolder receiverHolder;

    public A2dpStateOnSubscribe(A2dpReceiverHolder receiverHolder) {
        this.receiverHolder = receiverHolder;
    }

    @Override
    public final Subscription onSubscribe(Observable2 subject) {
        A2dpReceiverHolder holder = this.receiverHolder;
        // The check runs before the add, so registration happens once, when the count goes from
        // zero to one. Adding the same subject twice leaves the set unchanged.
        if (!holder.receiver.hasSubscribers()) {
            holder.context.registerReceiver(holder.receiver, new IntentFilter(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED));
        }
        holder.receiver.subscribers.add(subject);
        return new A2dpSubscription(holder, subject);
    }
}
