package unnamed;

/** The observable boolean of {@link ObservableBoolean} under the name its callers use. */
public class bj extends ObservableFlag {

    public bj() {
    }

    public bj(boolean value) {
        super(value);
    }

    public bj(ObservableSource... dependencies) {
        super(dependencies);
    }
}
