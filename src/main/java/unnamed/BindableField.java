package unnamed;

/** The observable value of {@link ObservableItem} under the name its callers use. */
public class BindableField<T> extends ObservableString<T> {

    public BindableField() {
    }

    public BindableField(T value) {
        super(value);
    }

    public BindableField(ObservableSource... dependencies) {
        super(dependencies);
    }
}
