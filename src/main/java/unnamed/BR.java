package unnamed;

/** Property ids of the bindings; 0 stands for every property at once. */
public final class BR {
    public static final int _all = 0;

    private BR() {
    }
}
