package unnamed;

/** The observable int of {@link ObservableInt} under the name its view models declare. */
public class BindableNumber extends ObservableInt {

    public BindableNumber() {
    }

    public BindableNumber(int value) {
        super(value);
    }
}
