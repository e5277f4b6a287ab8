/*
 * MOVE_TO_PAIRING onboarding state whose Bundle is read through getStateBundle, not getArgsBundle.
 * It equals any OnboardingUiState with that event type and an equal state bundle, and it hashes by
 * the bundle.
 */
package unnamed;

import android.os.Bundle;

final class MoveToPairingNavigation extends AbstractScreenNavigation {
  private final Bundle moveToPairingArgs;
  @Override
  public final OnboardingEventType getEventType() { return OnboardingEventType.MOVE_TO_PAIRING; }
  @Override
  public final Bundle getStateBundle() { return moveToPairingArgs; }
  public MoveToPairingNavigation(Bundle bundle) { this.moveToPairingArgs = bundle; }
  @Override
  public final boolean equals(Object o) {
    if (o instanceof OnboardingUiState) {
      OnboardingUiState that = (OnboardingUiState) o;
      // Bundle inherits equals from Object, so this matches only when both sides hold the same
      // Bundle instance; a null bundle throws NullPointerException.
      if (OnboardingEventType.MOVE_TO_PAIRING == that.getEventType() && this.moveToPairingArgs.equals(that.getStateBundle())) return true;
    }
    return false;
  }
  @Override
  public final int hashCode() {
    return this.moveToPairingArgs.hashCode();
  }
  @Override
  public final String toString() {
    String data = String.valueOf(this.moveToPairingArgs);
    // 26 is the length of "Navigation{moveToPairing=" plus the closing brace.
    return new StringBuilder(26 + String.valueOf(data).length()).append("Navigation{moveToPairing=").append(data).append("}").toString();
  }
}
