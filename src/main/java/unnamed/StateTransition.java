/*
 * Carries out the moves that states request. moveForward sets the machine's current state to
 * getPreviousState and dispatches it without a skip pass. moveBack takes getNextState, runs
 * advance to go past skippable states, then dispatches.
 */
package unnamed;

public final class StateTransition {
    final StateMachine currentMachine;
    final StateMachine machine;

    public final void moveForward() {
        this.currentMachine.currentState = this.currentMachine.currentState.getPreviousState();
        this.machine.handler.dispatch(this.currentMachine.currentState);
    }

    public final void moveBack() {
        this.currentMachine.currentState = this.currentMachine.currentState.getNextState();
        this.currentMachine.advance();
        this.machine.handler.dispatch(this.currentMachine.currentState);
    }

    public StateTransition(StateMachine currentMachine, StateMachine stateMachine) {
        this.currentMachine = currentMachine;
        this.machine = stateMachine;
    }
}
