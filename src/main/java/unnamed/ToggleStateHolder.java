/*
 * Primary and secondary observable texts plus a visibility flag that starts true.
 */
package unnamed;

public final class ToggleStateHolder {

    public final ObservableString<String> primaryText = new ObservableString<>();

    public final ObservableString<String> secondaryText = new ObservableString<>();

    public final ObservableBoolean visible = new ObservableBoolean(true);

}
