/*
 * Tutorial NAVIGATE_NEXT action with no payload, shared through the single INSTANCE.
 */
package unnamed;

public final class NavigateNextNavigation extends AbstractFlowNavigation {
  public static final NavigateNextNavigation INSTANCE = new NavigateNextNavigation();
  @Override
  public final TutorialAction getAction() { return TutorialAction.NAVIGATE_NEXT; }
  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
  /**
   * Private, so INSTANCE is the only instance, which keeps the identity-based equals and hashCode
   * consistent.
   */
  private NavigateNextNavigation() {}
  @Override
  public final boolean equals(Object other) {
    return other == this;
  }
  @Override
  public final String toString() {
    return "Navigation{navigateNext}";
  }
}
