/*
 * MOVE_TO_NEXT_SCREEN onboarding state whose Bundle is read through getArgsBundle. It equals any
 * OnboardingUiState with that event type and an equal args bundle, and it hashes by the bundle.
 */
package unnamed;

import android.os.Bundle;

final class MoveToNextScreenNavigation extends AbstractScreenNavigation {
  private final Bundle moveToNextScreenArgs;
  @Override
  public final OnboardingEventType getEventType() { return OnboardingEventType.MOVE_TO_NEXT_SCREEN; }
  @Override
  public final Bundle getArgsBundle() { return moveToNextScreenArgs; }
  public MoveToNextScreenNavigation(Bundle bundle) { this.moveToNextScreenArgs = bundle; }
  @Override
  public final boolean equals(Object o) {
    if (o instanceof OnboardingUiState) {
      OnboardingUiState that = (OnboardingUiState) o;
      // Bundle inherits equals from Object, so this matches only when both sides hold the same
      // Bundle instance; a null bundle throws NullPointerException.
      if (OnboardingEventType.MOVE_TO_NEXT_SCREEN == that.getEventType() && this.moveToNextScreenArgs.equals(that.getArgsBundle())) return true;
    }
    return false;
  }
  @Override
  public final int hashCode() {
    return this.moveToNextScreenArgs.hashCode();
  }
  @Override
  public final String toString() {
    String data = String.valueOf(this.moveToNextScreenArgs);
    // 29 is the length of "Navigation{moveToNextScreen=" plus the closing brace.
    return new StringBuilder(29 + String.valueOf(data).length()).append("Navigation{moveToNextScreen=").append(data).append("}").toString();
  }
}
