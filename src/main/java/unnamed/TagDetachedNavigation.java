/*
 * TAG_DETACHED onboarding state whose DialogViewModel2 is read through getDialogButtons. It equals
 * any OnboardingUiState with that event type whose dialog buttons are equal, and it hashes by that
 * dialog model.
 */
package unnamed;

final class TagDetachedNavigation extends AbstractScreenNavigation {
  private final DialogViewModel2 tagDetachedData;
  @Override
  public final OnboardingEventType getEventType() { return OnboardingEventType.TAG_DETACHED; }
  @Override
  public final DialogViewModel2 getDialogButtons() { return tagDetachedData; }
  public TagDetachedNavigation(DialogViewModel2 viewModel) { this.tagDetachedData = viewModel; }
  @Override
  public final boolean equals(Object o) {
    if (o instanceof OnboardingUiState) {
      OnboardingUiState that = (OnboardingUiState) o;
      // If tagDetachedData is null, this line and hashCode throw NullPointerException.
      if (OnboardingEventType.TAG_DETACHED == that.getEventType() && this.tagDetachedData.equals(that.getDialogButtons())) return true;
    }
    return false;
  }
  @Override
  public final int hashCode() {
    return this.tagDetachedData.hashCode();
  }
  @Override
  public final String toString() {
    String data = String.valueOf(this.tagDetachedData);
    // 24 is the length of "Navigation{tagDetached=" plus the closing brace.
    return new StringBuilder(24 + String.valueOf(data).length()).append("Navigation{tagDetached=").append(data).append("}").toString();
  }
}
