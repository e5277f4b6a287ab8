/*
 * Observable enabled flag, starting true, for binding to a view.
 */
package unnamed;

public final class StateHolder {
    public final ObservableBoolean enabled = new ObservableBoolean(true);
}
