/*
 * Holds one observable loading flag, starting false, for binding.
 */
package unnamed;

public final class ProgressState {
    public final ObservableBoolean loading = new ObservableBoolean(false);
}
