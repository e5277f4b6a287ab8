package unnamed;

/** The observable value of {@link ObservableItem} under the name its callers use. */
public class ObservableField<T> extends ObservableValue<T> {

    public ObservableField() {
    }

    public ObservableField(T value) {
        super(value);
    }

    public ObservableField(ObservableSource... dependencies) {
        super(dependencies);
    }

    public void setValue(T value) {
        set(value);
    }
}
