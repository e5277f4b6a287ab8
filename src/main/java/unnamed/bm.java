package unnamed;

/** The observable int of {@link ObservableInt} under the name its callers use. */
public class bm extends ObservableInt {

    public bm() {
    }

    public bm(int value) {
        super(value);
    }
}
