package unnamed;

/**
 * A result: its outcome, its payload and the state that it moves its handler to.
 */
public final class ResultData {
    public final Outcome outcome;
    public final Object payload;
    private final TransitionState state;

    public ResultData(Outcome outcome, Object payload, TransitionState state) {
        this.outcome = outcome;
        this.payload = payload;
        this.state = state;
    }

    public TransitionState getState() {
        return state;
    }
}
