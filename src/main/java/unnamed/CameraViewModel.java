/*
 * Holds the camera screen's dependencies, an observable wrapper around the given ThemedViewState,
 * an event stream and a retry counter starting at zero. The constructor only stores these and does
 * no other work.
 */
package unnamed;

public final class CameraViewModel {
    public final ResourceProvider resources;
    public final PermissionHelper navigator;
    public final MediaCounterHelper userSession;
    public final ObservableString<ThemedViewState> viewState;
    public final Observable2<CameraEvent> events;
    public boolean isEmpty;

    public int retryCount;

    {
        retryCount = 0;
    }

    public CameraViewModel(ResourceProvider resources, MediaCounterHelper userSession, PermissionHelper navigator, ThemedViewState viewState) {

        // The given state is stored only inside this wrapper, not in a separate field.
        ObservableString<ThemedViewState> viewState2 = new ObservableString<>();
        viewState2.set(viewState);
        Observable2<CameraEvent> events = Observable2.empty();
        this.resources = resources;
        this.navigator = navigator;
        this.userSession = userSession;
        this.viewState = viewState2;
        this.events = events;
    }
}
