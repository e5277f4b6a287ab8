/*
 * NEED_HELP_LINK onboarding state whose Bundle is read through getExtrasBundle. It equals any
 * OnboardingUiState with that event type and an equal extras bundle, and it hashes by the bundle.
 */
package unnamed;

import android.os.Bundle;

public final class NeedHelpLinkNavigation extends AbstractScreenNavigation {
  private final Bundle needHelpLinkArgs;
  @Override
  public final OnboardingEventType getEventType() { return OnboardingEventType.NEED_HELP_LINK; }
  @Override
  public final Bundle getExtrasBundle() { return needHelpLinkArgs; }
  public NeedHelpLinkNavigation(Bundle bundle) { this.needHelpLinkArgs = bundle; }
  @Override
  public final boolean equals(Object o) {
    if (o instanceof OnboardingUiState) {
      OnboardingUiState that = (OnboardingUiState) o;
      // Bundle inherits equals from Object, so this matches only when both sides hold the same
      // Bundle instance; a null bundle throws NullPointerException.
      if (OnboardingEventType.NEED_HELP_LINK == that.getEventType() && this.needHelpLinkArgs.equals(that.getExtrasBundle())) return true;
    }
    return false;
  }
  @Override
  public final int hashCode() {
    return this.needHelpLinkArgs.hashCode();
  }
  @Override
  public final String toString() {
    String data = String.valueOf(this.needHelpLinkArgs);
    // 25 is the length of "Navigation{needHelpLink=" plus the closing brace.
    return new StringBuilder(25 + String.valueOf(data).length()).append("Navigation{needHelpLink=").append(data).append("}").toString();
  }
}
