package unnamed;

/** Receives each item of a Relay or an Observable2 through a(Object). */
public interface dad extends Consumer<Object> {
    void a(Object value);

    @Override
    default void accept(Object value) {
        a(value);
    }
}
