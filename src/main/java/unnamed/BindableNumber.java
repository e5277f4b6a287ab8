package unnamed;

/** The observable int of {@link bm} under the name its view models declare. */
public class BindableNumber extends bm {

    public BindableNumber() {
    }

    public BindableNumber(int value) {
        super(value);
    }
}
