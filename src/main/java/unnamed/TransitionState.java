package unnamed;

/**
 * A state that the results handed to a StateTransitionHandler2 move it to.
 */
public interface TransitionState {
}
