package unnamed;

/**
 * Internal helper that provides default behavior.
 */
abstract class AbstractFlowNavigation extends TutorialEvent {
  public AbstractFlowNavigation() {
  }

  /**
   * Throws with the action name unless the subclass carries tutorials.
   */
  @Override
  public ImmutableList<TriggerItem> getTutorials() {
    throw new UnsupportedOperationException(getAction().toString());
  }
}
