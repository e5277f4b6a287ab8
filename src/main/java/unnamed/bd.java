package unnamed;

/**
 * Told when a view's value changed, so a two-way binding writes it back to its model; the same
 * listener as {@link Callback2} under its short name.
 */
public interface bd extends Callback2 {
    void b();

    @Override
    default void onAction() {
        b();
    }
}
