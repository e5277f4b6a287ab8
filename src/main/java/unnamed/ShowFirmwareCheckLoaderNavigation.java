/*
 * Onboarding SHOW_FIRMWARE_CHECK_LOADER state with no payload, package-private and shared through
 * the single INSTANCE.
 */
package unnamed;

final class ShowFirmwareCheckLoaderNavigation extends AbstractScreenNavigation {
  static final ShowFirmwareCheckLoaderNavigation INSTANCE = new ShowFirmwareCheckLoaderNavigation();
  @Override
  public final OnboardingEventType getEventType() { return OnboardingEventType.SHOW_FIRMWARE_CHECK_LOADER; }
  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
  /**
   * Private, so INSTANCE is the only instance, which keeps the identity-based equals and hashCode
   * consistent.
   */
  private ShowFirmwareCheckLoaderNavigation() {}
  @Override
  public final boolean equals(Object other) {
    return other == this;
  }
  @Override
  public final String toString() {
    return "Navigation{showFirmwareCheckLoader}";
  }
}
