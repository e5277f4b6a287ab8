package unnamed;

/** A function from one value to another, as the reactive operators take it. */
public interface ObservableFunction<T, R> {
    R call(T value);
}
