/*
 * Single visibility flag, which starts out visible.
 */
package unnamed;

public final class VisibilityState {
    public final ObservableFlag isVisible = new ObservableFlag(true);
}
