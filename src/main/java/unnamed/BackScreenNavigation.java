/*
 * Onboarding BACK state with no payload, shared through the single INSTANCE.
 */
package unnamed;

public final class BackScreenNavigation extends AbstractScreenNavigation {
  public static final BackScreenNavigation INSTANCE = new BackScreenNavigation();
  @Override
  public final OnboardingEventType getEventType() { return OnboardingEventType.BACK; }
  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
  /**
   * Private, so INSTANCE is the only instance, which keeps the identity-based equals and hashCode
   * consistent.
   */
  private BackScreenNavigation() {}
  @Override
  public final boolean equals(Object other) {
    return other == this;
  }
  @Override
  public final String toString() {
    return "Navigation{back}";
  }
}
