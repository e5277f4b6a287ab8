/*
 * Observable title, subtitle and enabled flag for a text input; it starts enabled.
 */
package unnamed;

public final class TextInputState {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableBoolean enabled = new ObservableBoolean(true);
}
