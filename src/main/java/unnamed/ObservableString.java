package unnamed;

/** The observable value of {@link ObservableItem} under the name its callers use. */
public class ObservableString<T> extends ObservableField<T> {

    public ObservableString() {
    }

    public ObservableString(T value) {
        super(value);
    }

    public ObservableString(ObservableSource... dependencies) {
        super(dependencies);
    }
}
