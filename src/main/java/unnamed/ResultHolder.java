package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A listener registered with a service, with the looper its results are delivered on and the
 * name of its type.
 */
public final class ResultHolder {
    public final Object listener;
    public final Looper looper;
    public final String listenerType;

    public ResultHolder(Object listener, Looper looper, String listenerType) {
        this.listener = Preconditions.checkNotNull(listener, "Listener must not be null");
        this.looper = Preconditions.checkNotNull(looper, "Looper must not be null");
        this.listenerType = Preconditions.checkNotEmpty(listenerType);
    }

    /** Set by clear(): events that arrive afterwards reach the listener no more. */
    private volatile boolean cleared;

    /** Hands the event to the listener on the listener's looper, unless cleared by then. */
    public final void onResult(final ListenerEvent event) {
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                if (!cleared) {
                    event.deliver(listener);
                }
            }
        });
    }

    public final void clear() {
        cleared = true;
    }
}
