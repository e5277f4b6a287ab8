/*
 * Holds a feedback screen's message text and a stream of FeedbackState requests; dismissFeedback
 * emits NavigationBackPrompt on that stream to ask for back navigation. The resource, navigation
 * and preference helpers passed in are kept in public fields.
 */
package unnamed;

public final class FeedbackStore {

    public final ResourceProvider resourceProvider;
    public final JacquardUtils appNavigator;
    public final PreferencesHolder appConfig;

    public final ObservableString<String> messageText = new ObservableString<>();

    public final Observable2<FeedbackState> feedbackStates = Observable2.empty();

    static {
        FeedbackStore.class.getSimpleName();
    }

    public FeedbackStore(
            ResourceProvider resourceProvider,
            JacquardUtils appNavigator,
            PreferencesHolder appConfig) {

        this.resourceProvider = resourceProvider;
        this.appNavigator = appNavigator;
        this.appConfig = appConfig;
    }

    public final void dismissFeedback() {
        feedbackStates.emit(NavigationBackPrompt.INSTANCE);
    }
}
