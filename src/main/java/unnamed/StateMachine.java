package unnamed;

public final class StateMachine {
    public static final String TAG = StateMachine.class.getSimpleName();
    /**
     * Every new machine starts at WelcomeState.
     */
    public OnboardingState currentState = new WelcomeState();
    final ConfigHolder2 flowState;
    final TransitionDispatcher handler;
    /**
     * The same machine is passed twice, so currentMachine and machine are one object.
     */
    final StateTransition transition = new StateTransition(this, this);

    public StateMachine(ConfigHolder2 configHolder2, TransitionDispatcher transitionDispatcher) {
        this.flowState = configHolder2;
        this.handler = transitionDispatcher;
    }

    /** Starts the flow: moves from the current state past every state that asks to be skipped. */
    public final void start() {
        advance();
    }

    public final void advance() {
        // Move past every state that asks to be skipped, as long as it has a successor
        while (this.currentState != null && this.currentState.shouldSkip(this.flowState) && this.currentState.getNextState() != null) {
            // This builds a fresh instance, and the one tested in the condition is dropped. Both
            // must be the same kind of state, which holds while getNextState() depends only on
            // that state's own fields and arguments.
            this.currentState = this.currentState.getNextState();
        }
        String str = TAG;
        // Logs "NewState: <id>", or a placeholder once the flow has no current state.
        String valueOf = String.valueOf(this.currentState != null ? Integer.valueOf(this.currentState.stateId) : "CurrentStateEmpty");
        FileLogger.logDebug(str, new StringBuilder(String.valueOf(valueOf).length() + 10).append("NewState: ").append(valueOf).toString());
    }
}
