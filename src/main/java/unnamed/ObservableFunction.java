package unnamed;

/** A function from one value to another, as the reactive operators take it. */
public interface ObservableFunction<T, R> extends Function2<T, R> {
    R call(T value);

    /** Lets Observable2.map and flatMap take it. */
    @Override
    default R apply(T value) {
        return call(value);
    }
}
