/*
 * Base type of InterruptionState.edgeCases values, each reporting an EdgeCaseAction.
 */
package unnamed;

public abstract class ActionEvent {

  public abstract EdgeCaseAction getAction();
}
