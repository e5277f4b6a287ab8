/*
 * Gives a group of ViewState subclasses a default for each payload accessor that throws
 * UnsupportedOperationException. Each concrete subclass reports one action and overrides only the
 * accessor that carries its payload. Asking a state for a payload it lacks fails at once instead
 * of returning null.
 */
package unnamed;

import com.uber.sdk.core.auth.AccessToken;

abstract class AbilityActionBase extends ViewState {
  public AbilityActionBase() {
    super();
  }

  @Override
  public AbilityParams abilityParams() {
    // getAction() resolves on the concrete subclass, so the exception message names the action of
    // the state that was asked for a payload it does not hold.
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override
  public AssignParams assignParams() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override
  public String ability() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override
  public String triggerEventUUID() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override
  public AbilityParams configurationParams() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override
  public AccessToken accessToken() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override
  public ConfirmationDialogParams confirmationParams() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override
  public CharSequence message() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override
  public String subtitle() {
    throw new UnsupportedOperationException(getAction().toString());
  }

}
