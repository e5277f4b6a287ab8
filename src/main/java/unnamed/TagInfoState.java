/*
 * Groups observable title and subtitle text and an integer trigger value for binding.
 */
package unnamed;

public final class TagInfoState {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableInt trigger = new ObservableInt();
}
