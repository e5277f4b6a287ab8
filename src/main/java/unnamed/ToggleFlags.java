/*
 * Two independent observable flags, both starting false.
 */
package unnamed;

public final class ToggleFlags {

    public final ObservableBoolean first = new ObservableBoolean(false);

    public final ObservableBoolean second = new ObservableBoolean(false);
}
