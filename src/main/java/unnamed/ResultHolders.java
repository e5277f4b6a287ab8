package unnamed;

import android.os.Looper;

/** Makes the holders of listeners that are registered with a service. */
public final class ResultHolders {
    private ResultHolders() {
    }

    public static ResultHolder create(Object listener, Looper looper, String listenerType) {
        return new ResultHolder(listener, looper, listenerType);
    }
}
