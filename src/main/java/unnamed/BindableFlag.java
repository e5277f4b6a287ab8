package unnamed;

/** The observable boolean of {@link ObservableFlag} under the name its view models declare. */
public class BindableFlag extends ObservableFlag {

    public BindableFlag() {
    }

    public BindableFlag(boolean value) {
        super(value);
    }
}
