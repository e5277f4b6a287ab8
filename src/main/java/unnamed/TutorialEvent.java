package unnamed;

/**
 * Navigation event: the action to take plus the tutorial list it carries.
 */
public abstract class TutorialEvent {
  /** Returns the value of the "tutorials" field. */
  public abstract ImmutableList<TriggerItem> getTutorials();
  /** Returns the value of the "action" field. */
  public abstract TutorialAction getAction();
}
