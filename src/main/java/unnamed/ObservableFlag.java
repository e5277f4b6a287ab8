package unnamed;

/** The observable boolean of {@link ObservableBoolean} under the name its callers use. */
public class ObservableFlag extends ObservableBoolean {

    public ObservableFlag() {
    }

    public ObservableFlag(boolean value) {
        super(value);
    }

    public ObservableFlag(ObservableSource... dependencies) {
        super(dependencies);
    }
}
