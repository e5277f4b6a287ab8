/*
 * SWITCH_PRODUCT onboarding state whose DialogViewModel2 is read through getDialogMessage. It
 * equals any OnboardingUiState with that event type whose dialog message is equal, and it hashes
 * by that dialog model.
 */
package unnamed;

public final class SwitchProductNavigation extends AbstractScreenNavigation {
  private final DialogViewModel2 switchProductData;
  @Override
  public final OnboardingEventType getEventType() { return OnboardingEventType.SWITCH_PRODUCT; }
  @Override
  public final DialogViewModel2 getDialogMessage() { return switchProductData; }
  public SwitchProductNavigation(DialogViewModel2 viewModel) { this.switchProductData = viewModel; }
  @Override
  public final boolean equals(Object o) {
    if (o instanceof OnboardingUiState) {
      OnboardingUiState that = (OnboardingUiState) o;
      // If switchProductData is null, this line and hashCode throw NullPointerException.
      if (OnboardingEventType.SWITCH_PRODUCT == that.getEventType() && this.switchProductData.equals(that.getDialogMessage())) return true;
    }
    return false;
  }
  @Override
  public final int hashCode() {
    return this.switchProductData.hashCode();
  }
  @Override
  public final String toString() {
    String data = String.valueOf(this.switchProductData);
    // 26 is the length of "Navigation{switchProduct=" plus the closing brace.
    return new StringBuilder(26 + String.valueOf(data).length()).append("Navigation{switchProduct=").append(data).append("}").toString();
  }
}
