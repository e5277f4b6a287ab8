package unnamed;

public class GestureViewModelBase {

    public final ObservableString<GestureOption> gestureLiveData = new ObservableString<>();

    /**
     * Field initializers run in order, so gestureLiveData must be declared above this line or the
     * name wraps null.
     */
    public final ObservableString<String> gestureName = createGestureName(gestureLiveData);

    public static ObservableString<String> createGestureName(ObservableString<GestureOption> source) {
        return new GestureNameLiveData(new ObservableSource[]{source}, source);
    }
}
