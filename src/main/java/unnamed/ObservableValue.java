package unnamed;

/** The observable value of {@link ObservableItem} under the name its callers use. */
public class ObservableValue<T> extends ObservableItem<T> {

    public ObservableValue() {
    }

    public ObservableValue(T value) {
        super(value);
    }

    public ObservableValue(ObservableSource... dependencies) {
        super(dependencies);
    }
}
