/*
 * Onboarding SHOW_UPGRADE_AVAILABLE_DIALOG state with no payload, package-private and shared
 * through the single INSTANCE.
 */
package unnamed;

final class ShowUpgradeAvailableDialogNavigation extends AbstractScreenNavigation {
  static final ShowUpgradeAvailableDialogNavigation INSTANCE = new ShowUpgradeAvailableDialogNavigation();
  @Override
  public final OnboardingEventType getEventType() { return OnboardingEventType.SHOW_UPGRADE_AVAILABLE_DIALOG; }
  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
  /**
   * Private, so INSTANCE is the only instance, which keeps the identity-based equals and hashCode
   * consistent.
   */
  private ShowUpgradeAvailableDialogNavigation() {}
  @Override
  public final boolean equals(Object other) {
    return other == this;
  }
  @Override
  public final String toString() {
    return "Navigation{showUpgradeAvailableDialog}";
  }
}
