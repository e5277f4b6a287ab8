/*
 * Keeps listeners under the list's lock until the first cancel. That call sets the flag, takes a
 * copy of the list, clears it and tells each copied listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Cancels the work that listens to it. A listener added after cancel is told at once.
 */
public final class CancellationToken {
    private final List<CancelListener> listeners = new ArrayList<>();
    private boolean cancelled;

    public void addCancelListener(CancelListener listener) {
        synchronized (listeners) {
            if (!cancelled) {
                listeners.add(listener);
                return;
            }
        }
        // Runs after the lock is released, so the listener never runs while the lock is held.
        listener.cancel();
    }

    /**
     * Repeated calls return at once. Listeners run from the copy after the lock is released, so a
     * listener added meanwhile sees cancelled set and is told directly.
     */
    public void cancel() {
        List<CancelListener> toTell;
        synchronized (listeners) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CancelListener listener : toTell) {
            listener.cancel();
        }
    }

}
