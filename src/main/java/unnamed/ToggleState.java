/*
 * Holds a single observable enabled flag, false until set.
 */
package unnamed;

public final class ToggleState {
    public final ObservableBoolean enabled = new ObservableBoolean(false);
}
