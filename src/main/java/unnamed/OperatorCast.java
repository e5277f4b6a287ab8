/*
 * Wraps a downstream observer in one that casts each item to castClass before passing it on. A
 * failed cast ends the stream. Its ClassCastException goes to onError, and every later item,
 * completion or error is then dropped.
 */
package unnamed;

/** Casts each item to the class (BleObservable.u); an item of another class fails the stream. */
public final class OperatorCast<T, R> implements LiftOperator<R, T> {
    private final Class<R> castClass;

    public OperatorCast(Class<R> castClass) {
        this.castClass = castClass;
    }

    @Override
    public NamedObserver<T> call(NamedObserver<R> downstream) {
        return new NamedObserver<T>() {
            private boolean done;

            @Override
            public void onComplete() {
                if (!done) {
                    downstream.onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!done) {
                    downstream.onError(e);
                }
            }

            @Override
            public void onNext(T o) {
                if (done) {
                    return;
                }
                R cast;
                try {
                    // A null item passes through as null, since Class.cast accepts null.
                    cast = castClass.cast(o);
                } catch (ClassCastException e) {
                    // Set before onError, so events that arrive afterwards are ignored.
                    done = true;
                    downstream.onError(e);
                    return;
                }
                downstream.onNext(cast);
            }
        };
    }
}
