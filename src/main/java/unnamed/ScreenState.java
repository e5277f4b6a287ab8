/*
 * Groups three visibility flags, three texts and an enabled flag as observables, so bound views
 * update when any of them is set. The flags start false and the texts start null.
 */
package unnamed;

public final class ScreenState {
    public final ObservableBoolean visibleA = new ObservableBoolean();
    public final ObservableBoolean visibleB = new ObservableBoolean();
    public final ObservableBoolean visibleC = new ObservableBoolean();
    public final ObservableField<String> textA = new ObservableField<>();
    public final ObservableField<String> textB = new ObservableField<>();
    public final ObservableField<String> textC = new ObservableField<>();
    public final ObservableBoolean enabled = new ObservableBoolean(false);
}
