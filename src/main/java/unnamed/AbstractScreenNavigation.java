/*
 * Default base for onboarding navigation states: all five bundle and dialog getters throw
 * UnsupportedOperationException, with the event type's string as the message. Each subclass
 * overrides at most the one getter that matches its payload.
 */
package unnamed;

import android.os.Bundle;

/**
 * Internal helper that provides default behavior.
 */
abstract class AbstractScreenNavigation extends OnboardingUiState {
  public AbstractScreenNavigation() {
  }

  @Override
  public Bundle getArgsBundle() {
    // Reaching any of these throws means the caller read a payload that the current event type
    // does not carry.
    throw new UnsupportedOperationException(getEventType().toString());
  }

  @Override
  public Bundle getStateBundle() {
    throw new UnsupportedOperationException(getEventType().toString());
  }

  @Override
  public Bundle getExtrasBundle() {
    throw new UnsupportedOperationException(getEventType().toString());
  }

  @Override
  public DialogViewModel2 getDialogMessage() {
    throw new UnsupportedOperationException(getEventType().toString());
  }

  @Override
  public DialogViewModel2 getDialogButtons() {
    throw new UnsupportedOperationException(getEventType().toString());
  }
}
