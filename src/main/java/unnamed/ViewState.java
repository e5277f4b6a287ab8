/*
 * State emitted on RideShareViewModel's stateSubject: getAction names the ScreenAction2 it stands
 * for, and the other accessors carry that action's payload, such as dialog parameters, an access
 * token or ability configuration.
 */
package unnamed;

import com.uber.sdk.core.auth.AccessToken;

public abstract class ViewState {

  public abstract ScreenAction2 getAction();

  /**
   * Getter of the message
   */
  public abstract CharSequence message();

  public abstract AccessToken accessToken();

  public abstract String subtitle();

  public abstract String ability();

  public abstract String triggerEventUUID();

  public abstract ConfirmationDialogParams confirmationParams();

  public abstract AssignParams assignParams();

  public abstract AbilityParams abilityParams();

  public abstract AbilityParams configurationParams();
}
