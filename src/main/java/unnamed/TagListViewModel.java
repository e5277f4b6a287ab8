/*
 * Holds the tag list screen's dependencies, an observable wrapper around the given
 * ThemedViewState, a loading flag and an event stream. Construction does no other work.
 */
package unnamed;

public final class TagListViewModel  {
    public final ObservableString<ThemedViewState> viewState;

    public final ResourceProvider resources;
    public final MediaCounterHelper userSession;
    public final PreferencesStore preferences;
    public boolean isActive;
    public final ObservableFlag isLoading;
    public final Observable2<TagListEvent> events;

    public TagListViewModel(ResourceProvider resources, MediaCounterHelper userSession, PreferencesStore preferences, ThemedViewState viewState) {


       ObservableString<ThemedViewState> viewState2 = new ObservableString<>();
        viewState2.set(viewState);
        ObservableFlag isEnabled = new ObservableFlag();
        Observable2<TagListEvent> events = Observable2.empty();

        this.resources = resources;
        this.userSession = userSession;
        this.preferences = preferences;
        this.viewState = viewState2;
        // The flag built as isEnabled is the one exposed as isLoading. isActive stays false until
        // a caller sets it.
        this.isLoading = isEnabled;
        this.events = events;
    }
}
