package unnamed;

public class GestureViewModelBase {

    public final ObservableString<GestureOption> gestureLiveData = new ObservableString<>();

    /**
     * Field initializers run in order, so gestureLiveData must be declared above this line or the
     * name wraps null.
     */
    public final BindableField<String> gestureName = createGestureName(gestureLiveData);

    /** Whether the screen's hint is shown; the layouts hide the hint container while false. */
    public final ObservableFlag hintVisible = new ObservableFlag(false);

    public static BindableField<String> createGestureName(ObservableString<GestureOption> source) {
        return new GestureNameLiveData(new ObservableSource[]{source}, source);
    }
}
