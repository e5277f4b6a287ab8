package unnamed;

/**
 * Internal helper that provides default behavior.
 */
abstract class AbstractTagNavigation extends ListOutcome {
  public AbstractTagNavigation() {
  }

  /**
   * Throws with the action name unless a subclass carries VidPidParams.
   */
  @Override
  public VidPidParams getParams() {
    throw new UnsupportedOperationException(getAction().toString());
  }
}
