/*
 * What's-playing screen state: the theme entry set at construction, a visibility flag, a selected
 * index, an editing flag and the WhatsPlayingEvent stream.
 */
package unnamed;

public final class WhatsPlayingPresenter {
    public final MediaCounterHelper navigator;
    public final ResourceProvider resources;
    public int selectedIndex;
    public boolean isEditing;
    public final Observable2<WhatsPlayingEvent> events = Observable2.empty();
    public final ObservableString<ThemedViewState> initialState = new ObservableString<>();
    public final ObservableBoolean isVisible = new ObservableBoolean();

    public WhatsPlayingPresenter(ResourceProvider resourceProvider, MediaCounterHelper analyticsHelper, ThemedViewState themedViewState) {
        this.initialState.set(themedViewState);
        this.resources = resourceProvider;
        this.navigator = analyticsHelper;
    }
}
