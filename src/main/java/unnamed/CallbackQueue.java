/*
 * Collects completion listeners in FIFO order and later hands each one the finished task. One lock
 * guards the queue and the isDraining flag, but each listener runs outside it, so a listener may
 * enqueue more and the same drain loop picks those up.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class CallbackQueue<TResult> {
    final private Object lock = new Object();

    private Queue<CompletionListener<TResult>> listeners;
    private boolean isDraining;

    public final void enqueue(CompletionListener<TResult> listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque<>();
            }

            this.listeners.add(listener);
        }
    }

    public final void drain(Task<TResult> task) {
        synchronized (lock) {
            // A null queue means nothing was ever enqueued; while a drain is running, a second
            // call returns because that loop empties the queue.
            if (listeners == null || isDraining) {
                return;
            }
            isDraining = true;
        }

        while (true) {
            CompletionListener<TResult> queuedListener;
            synchronized (lock) {
                queuedListener = listeners.poll();

                if (queuedListener == null) {
                    isDraining = false;
                    return;
                }
            }

            queuedListener.onComplete(task);
        }
    }
}
