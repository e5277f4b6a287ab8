package unnamed;

/** An update step was asked for in a phase that does not allow it. */
public final class InvalidPhaseException extends IllegalStateException {
  public final DfuPhase phase;

  public InvalidPhaseException(DfuPhase phase) {
    super("Invalid update phase: " + phase);
    this.phase = phase;
  }
}
