package unnamed;

/** The runnables that a policy footer click runs when no others are given: they do nothing. */
public final class DefaultClickRunnables {
    public static final Runnable primary = () -> {
    };
    public static final Runnable secondary = () -> {
    };

    private DefaultClickRunnables() {
    }
}
