package unnamed;

/** Base of the screens' view models, on top of the served androidx view model. */
public abstract class ViewModelBase2 extends androidx.lifecycle.ViewModel {

    /** The gesture that the screen's ability is assigned to. */
    public final ObservableString<GestureOption> gestureLiveData = new ObservableString<>();

    /** The display name of {@link #gestureLiveData}; declared after it, which it wraps. */
    public final BindableField<String> gestureName = GestureViewModelBase.createGestureName(gestureLiveData);
}
