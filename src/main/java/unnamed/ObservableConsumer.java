package unnamed;

/** Receives each value of a stream. */
public interface ObservableConsumer<T> {
    void call(T value);
}
