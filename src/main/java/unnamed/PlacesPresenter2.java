/*
 * Places-screen state: the theme entry set at construction, a visibility flag, a selection count
 * starting at 0, a loading flag and the PlacesEvent stream.
 */
package unnamed;

public final class PlacesPresenter2 {
    public final ResourceProvider resources;
    public final ObservableString<ThemedViewState> initialState = new ObservableString<>();
    public final ObservableBoolean isVisible = new ObservableBoolean();
    public final Observable2<PlacesEvent> events = Observable2.empty();
    public int selectedCount = 0;
    public boolean isLoading;
    public final MediaCounterHelper navigator;

    public PlacesPresenter2(ResourceProvider resourceProvider, MediaCounterHelper analyticsHelper, ThemedViewState themedViewState) {
        this.initialState.set(themedViewState);
        this.resources = resourceProvider;
        this.navigator = analyticsHelper;
    }
}
