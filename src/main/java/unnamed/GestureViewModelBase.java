package unnamed;

public class GestureViewModelBase {

    public final ObservableString<GestureOption> gestureLiveData = new ObservableString<>();

    /**
     * Field initializers run in order, so gestureLiveData must be declared above this line or the
     * name wraps null.
     */
    public final bk<String> gestureName = createGestureName(gestureLiveData);

    public static bk<String> createGestureName(ObservableString<GestureOption> source) {
        return new GestureNameLiveData(new ObservableSource[]{source}, source);
    }
}
