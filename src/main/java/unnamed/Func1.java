package unnamed;

/** A function of one value. */
public interface Func1<T, R> {
    R call(T value);
}
