package unnamed;

/** An EventListener under the name the update and navigation steps use. */
public interface EventConsumer<T> extends EventListener<T> {
}
