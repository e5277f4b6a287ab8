package unnamed;

/** Turns one value into another. */
public interface TransformFunction<T, R> {
    R call(T value);
}
