package unnamed;

/** Folds an item into the running value, for Observable2.scan. */
public interface Combiner<A, T, R> {
    R combine(A accumulated, T value);
}
