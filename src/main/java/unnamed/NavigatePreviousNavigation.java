/*
 * Package-private tutorial NAVIGATE_PREVIOUS action with no payload, shared through the single
 * INSTANCE.
 */
package unnamed;

final class NavigatePreviousNavigation extends AbstractFlowNavigation {
  static final NavigatePreviousNavigation INSTANCE = new NavigatePreviousNavigation();
  @Override
  public final TutorialAction getAction() { return TutorialAction.NAVIGATE_PREVIOUS; }
  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
  /**
   * Private, so INSTANCE is the only instance, which keeps the identity-based equals and hashCode
   * consistent.
   */
  private NavigatePreviousNavigation() {}
  @Override
  public final boolean equals(Object other) {
    return other == this;
  }
  @Override
  public final String toString() {
    return "Navigation{navigatePrevious}";
  }
}
