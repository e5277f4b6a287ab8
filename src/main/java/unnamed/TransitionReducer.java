package unnamed;

/**
 * Folds the next state of a result into the state held so far.
 */
public final class TransitionReducer {
    private TransitionReducer() {
    }

    /** The next state; a result that brings none keeps the state held so far. */
    public static TransitionState apply(TransitionState current, TransitionState next) {
        return next != null ? next : current;
    }
}
