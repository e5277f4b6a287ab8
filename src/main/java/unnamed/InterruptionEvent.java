/*
 * Base of the events emitted on InterruptionState.interruptions, each with a type.
 */
package unnamed;

public abstract class InterruptionEvent {

  public abstract InterruptionType getInterruptionType();
}
