package unnamed;

/** Maps one value to another; used by Observable2.map, flatMap and onErrorResumeNext. */
public interface Function2<T, R> {
    R apply(T value);
}
