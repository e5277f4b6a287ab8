package unnamed;

/**
 * A Consumer whose implementers override either accept or onEvent; the stream always calls
 * accept, which hands the value to onEvent unless accept itself is overridden.
 */
public interface EventListener<T> extends Consumer<T> {
    default void onEvent(T value) {
    }

    @Override
    default void accept(T value) {
        onEvent(value);
    }
}
