/*
 * Onboarding TAKE_SCREENSHOT state with no payload, package-private and shared through the single
 * INSTANCE.
 */
package unnamed;

final class TakeScreenshotNavigation extends AbstractScreenNavigation {
  static final TakeScreenshotNavigation INSTANCE = new TakeScreenshotNavigation();
  @Override
  public final OnboardingEventType getEventType() { return OnboardingEventType.TAKE_SCREENSHOT; }
  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
  /**
   * Private, so INSTANCE is the only instance, which keeps the identity-based equals and hashCode
   * consistent.
   */
  private TakeScreenshotNavigation() {}
  @Override
  public final boolean equals(Object other) {
    return other == this;
  }
  @Override
  public final String toString() {
    return "Navigation{takeScreenShot}";
  }
}
