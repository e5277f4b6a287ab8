package unnamed;

/** The observable value of {@link ObservableItem} under the name its callers use. */
public class bk<T> extends BindableField<T> {

    public bk() {
    }

    public bk(T value) {
        super(value);
    }

    public bk(ObservableSource... dependencies) {
        super(dependencies);
    }
}
