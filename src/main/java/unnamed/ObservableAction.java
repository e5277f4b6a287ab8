package unnamed;

/** An action run with each value of a stream. */
public interface ObservableAction<T> {
    void call(T value);
}
