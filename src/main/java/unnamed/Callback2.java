package unnamed;

/** Told when a bound view's value changed, so a two-way binding writes it back to its model. */
public interface Callback2 {
    void onAction();
}
