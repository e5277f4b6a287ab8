/*
 * Pairs a context with the broadcast receiver created for it, which keeps a back-reference to this
 * holder.
 */
package unnamed;

import android.content.Context;

public final class A2dpReceiverHolder {
    public final Context context;
    public final A2dpStateReceiver receiver;

    public A2dpReceiverHolder(Context context) {
        this.context = context;
        this.receiver = new A2dpStateReceiver(this);
    }
}
