/*
 * Tutorial FINISH_ACTIVITY action with no payload, shared through the single INSTANCE.
 */
package unnamed;

public final class FinishActivityNavigation extends AbstractFlowNavigation {
  public static final FinishActivityNavigation INSTANCE = new FinishActivityNavigation();
  @Override
  public final TutorialAction getAction() { return TutorialAction.FINISH_ACTIVITY; }
  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
  /**
   * Private, so INSTANCE is the only instance, which keeps the identity-based equals and hashCode
   * consistent.
   */
  private FinishActivityNavigation() {}
  @Override
  public final boolean equals(Object other) {
    return other == this;
  }
  @Override
  public final String toString() {
    return "Navigation{finishActivity}";
  }
}
