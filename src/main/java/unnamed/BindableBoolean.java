package unnamed;

/** The observable boolean of {@link ObservableBoolean} under the name its callers use. */
public class BindableBoolean extends ObservableBoolean {

    public BindableBoolean() {
    }

    public BindableBoolean(boolean value) {
        super(value);
    }
}
