/*
 * Wraps a downstream observer in one that keeps a running accumulated value and passes each new
 * result on, while completion and errors go through unchanged. Each call builds a fresh observer
 * with its own accumulated value, so lifting the same operator twice shares no state.
 */
package unnamed;

/**
 * Emits the running result of the accumulator over the values; without an initial value the first
 * value is passed on as it is (Observable2.lift).
 */
public final class OperatorScan<T> implements LiftOperator<T, T> {
    public static final Object NO_INITIAL_VALUE = new Object();

    private final Object initialValue;
    private final Func2<T, T, T> accumulator;

    public OperatorScan(Object initialValue, Func2<T, T, T> accumulator) {
        this.initialValue = initialValue;
        this.accumulator = accumulator;
    }

    @Override
    public NamedObserver<T> call(NamedObserver<T> downstream) {
        return new NamedObserver<T>() {
            // Starts at the seed: with a seed of 0 and addition, inputs 1, 2, 3 emit 1, 3, 6.
            private Object accumulated = initialValue;

            @Override
            public void onComplete() {
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onNext(T o) {
                T next;
                // Identity check against the sentinel: only a first value without a seed takes
                // this path, since accumulated is replaced below.
                if (accumulated == NO_INITIAL_VALUE) {
                    next = o;
                } else {
                    try {
                        next = accumulator.call((T) accumulated, o);
                    } catch (RuntimeException e) {
                        // A failing accumulator turns into onError, the value is dropped and
                        // accumulated keeps its last result.
                        downstream.onError(e);
                        return;
                    }
                }
                accumulated = next;
                downstream.onNext(next);
            }
        };
    }
}
