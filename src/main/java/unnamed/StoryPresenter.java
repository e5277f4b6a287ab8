/*
 * Holds the story screen's theme entry, set at construction, along with resources and the
 * StoryEvent stream.
 */
package unnamed;

public final class StoryPresenter {
    public final ResourceProvider resources;
    public final Observable2<StoryEvent> events = Observable2.empty();
    public final ObservableString<ThemedViewState> initialState = new ObservableString<>();

    public StoryPresenter(ResourceProvider resourceProvider, ThemedViewState themedViewState) {
        this.initialState.set(themedViewState);
        this.resources = resourceProvider;
    }
}
