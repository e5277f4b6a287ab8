package unnamed;

/** The observable boolean of {@link bj} under the name its view models declare. */
public class BindableFlag extends bj {

    public BindableFlag() {
    }

    public BindableFlag(boolean value) {
        super(value);
    }
}
