/*
 * Observer that enforces TimeoutOnSubscribe's limit. Every item removes the pending timeout
 * runnable and posts it again, which restarts the window, while completion or an error removes it
 * for good before being forwarded.
 */
package unnamed;

import android.os.Handler;

final class TimeoutObserver implements NamedObserver {
    final TimeoutOnSubscribe timeout;
    final Handler handler;
    final Runnable action;
    final Observable2 child;

    public TimeoutObserver(TimeoutOnSubscribe timeout, Handler handler, Runnable runnable, Observable2 observable2) {
        this.timeout = timeout;
        this.handler = handler;
        action = runnable;
        child = observable2;
    }

    @Override
    public final void onComplete() {
        handler.removeCallbacks(action);
        child.complete();
    }

    @Override
    public final void onError(Throwable throwable) {
        handler.removeCallbacks(action);
        child.error(throwable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onNext(Object o) {
        // Restarts the countdown: with a 500 ms limit, an item at 300 ms moves the deadline to 800
        // ms.
        handler.removeCallbacks(action);
        handler.postDelayed(action, timeout.timeoutMillis);
        child.emit(o);
    }
}
