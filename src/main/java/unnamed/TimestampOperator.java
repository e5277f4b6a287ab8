/*
 * For each downstream observer, call builds an upstream observer that passes completion and errors
 * through unchanged and wraps every item with the current time.
 */
package unnamed;

/** Wraps each value with the current time in milliseconds (Observable2.lift). */
public final class TimestampOperator<T> implements LiftOperator<Timestamped<T>, T> {
    final int variant;

    public TimestampOperator(int variant) {
        this.variant = variant;
    }

    @Override
    public NamedObserver<T> call(NamedObserver<Timestamped<T>> downstream) {
        return new NamedObserver<T>() {
            @Override
            public void onComplete() {
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onNext(T o) {
                // The time is read when the item reaches this observer, so any upstream delay is
                // included in the stamp.
                downstream.onNext(new Timestamped<>(System.currentTimeMillis(), o));
            }
        };
    }
}
