package unnamed;

public final class TagScreenViewModel  {
    public final ResourceProvider resources;
    public final ObservableString<ThemedViewState> viewState;
    public final EventStream<TagScreenEvent>  events;

    public TagScreenViewModel(ResourceProvider resources, ThemedViewState viewState) {
        // Wraps the shared state in a holder that is already set, so binders see it at once.
        ObservableString<ThemedViewState> viewState2 = new ObservableString<>();
        viewState2.set(viewState);
        EventStream<TagScreenEvent> events = EventStream.create();
        this.resources = resources;
        this.viewState = viewState2;
        this.events = events;
    }
}
