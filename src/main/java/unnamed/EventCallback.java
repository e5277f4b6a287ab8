package unnamed;

/**
 * An EventListener of plain objects; implementers override onEvent or handleEvent.
 */
public interface EventCallback extends EventListener<Object> {
    default void handleEvent(Object value) {
    }

    @Override
    default void onEvent(Object value) {
        handleEvent(value);
    }
}
