/*
 * Observable on/off state with text, off and empty at start.
 */
package unnamed;

public final class InputToggleState {
    public final ObservableBoolean isEnabled = new ObservableBoolean(false);
    public final ObservableField<String> text = new ObservableField<>("");
}
