/*
 * Each incoming value gets a new sequence number under one lock. The selector's observable can
 * release the held value only if that number is still the current one, so a stale trigger does
 * nothing. Completion, an error or a newer value raise the number and unsubscribe the pending
 * trigger.
 */
package unnamed;

/**
 * Holds each value back until the observable that the selector makes for it emits or completes; a
 * newer value drops the one still held. On completion the held value is passed on first.
 */
public final class DebounceOperator<T, U> implements LiftOperator<T, T> {
    private final ObservableFunction<? super T, ? extends Observable2<U>> selector;

    public DebounceOperator(ObservableFunction<? super T, ? extends Observable2<U>> selector) {
        this.selector = selector;
    }

    @Override
    public NamedObserver<T> call(NamedObserver<T> downstream) {
        return new NamedObserver<T>() {
            private final Object lock = new Object();
            // Counts values and terminal events; release compares its argument against this.
            private long index;
            // True while value has not yet been passed downstream.
            private boolean held;
            private T value;
            private Subscription waiting;

            @Override
            public void onComplete() {
                T last;
                boolean emit;
                synchronized (lock) {
                    emit = held;
                    last = value;
                    held = false;
                    // Raising index makes any trigger still in flight fail the check in release.
                    index++;
                    if (waiting != null) {
                        waiting.unsubscribe();
                    }
                }
                // Emitted after the lock is released, so downstream never runs while the lock is
                // held.
                if (emit) {
                    downstream.onNext(last);
                }
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                synchronized (lock) {
                    held = false;
                    index++;
                    if (waiting != null) {
                        waiting.unsubscribe();
                    }
                }
                downstream.onError(e);
            }

            @Override
            public void onNext(T o) {
                Observable2<U> delay;
                try {
                    // A selector that throws ends the stream through onError, and the value is not
                    // held.
                    delay = selector.call(o);
                } catch (RuntimeException e) {
                    onError(e);
                    return;
                }
                long current;
                synchronized (lock) {
                    if (waiting != null) {
                        waiting.unsubscribe();
                    }
                    // Example: values a then b get numbers 1 and 2. When a's trigger later calls
                    // release(1), index is already 2, so nothing is emitted for a.
                    current = ++index;
                    held = true;
                    value = o;
                }
                // Subscribed outside the lock. The trigger may fire before waiting is set below,
                // and release still works because it checks only index and held.
                Subscription subscription = delay.subscribe(new NamedObserver<U>() {
                    @Override
                    public void onComplete() {
                        release(current);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Trigger errors go straight downstream without clearing the held value.
                        downstream.onError(e);
                    }

                    @Override
                    public void onNext(U u) {
                        release(current);
                    }
                });
                synchronized (lock) {
                    // If a newer value or terminal event arrived during subscribe, this
                    // subscription is not kept.
                    if (current == index) {
                        waiting = subscription;
                    }
                }
            }

            private void release(long which) {
                T out;
                synchronized (lock) {
                    // Only the current value's trigger releases, and only once: the first emission
                    // or completion clears held.
                    if (which != index || !held) {
                        return;
                    }
                    held = false;
                    out = value;
                }
                downstream.onNext(out);
            }
        };
    }
}
