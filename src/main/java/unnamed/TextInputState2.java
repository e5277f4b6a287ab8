/*
 * Text, hint and enabled flag for one input; enabledState is created with hint as its only
 * dependency.
 */
package unnamed;

public final class TextInputState2 {

    public final ObservableString<String> text = new ObservableString<>("");

    public final ObservableString<CharSequence> hint = new ObservableString<>("");

    public final ObservableBoolean enabledState = new DependentObservableBoolean(this, hint);
}
