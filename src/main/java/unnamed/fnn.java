package unnamed;

/** The commands shared by every device that has no attached component. */
public final class fnn {
    public static final fpe a = new fmv();

    private fnn() {}
}
