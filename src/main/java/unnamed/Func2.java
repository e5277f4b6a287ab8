package unnamed;

/** A function of two values. */
public interface Func2<A, B, R> {
    R call(A first, B second);
}
