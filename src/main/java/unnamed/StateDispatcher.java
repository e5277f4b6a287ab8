/*
 * Forwards each event code and gear from the connection tracker straight to the state machine's
 * onStateEvent.
 */
package unnamed;

public final class StateDispatcher {
    public final GearStateMachine machine;

    public final void dispatch(int i, GearItem gearItem) {
        machine.onStateEvent(i, gearItem);
    }

    public StateDispatcher(GearStateMachine gearStateMachine) {
        machine = gearStateMachine;
    }
}
