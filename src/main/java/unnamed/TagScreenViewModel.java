/*
 * Holds resources, an observable wrapper set to the given ThemedViewState and an empty event
 * stream for the tag screen. Construction does nothing else.
 */
package unnamed;

public final class TagScreenViewModel  {
    public final ResourceProvider resources;
    public final ObservableString<ThemedViewState> viewState;
    public final Observable2<TagScreenEvent>  events;

    public TagScreenViewModel(ResourceProvider resources, ThemedViewState viewState) {
        ObservableString<ThemedViewState> viewState2 = new ObservableString<>();
        viewState2.set(viewState);
        Observable2<TagScreenEvent> events = Observable2.empty();
        this.resources = resources;
        this.viewState = viewState2;
        this.events = events;
    }
}
