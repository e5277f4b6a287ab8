/*
 * Supplies throwing defaults for the nine payload accessors declared here. Each concrete
 * navigation event overrides getEventType() and, among those shown, either one of these accessors
 * or none. The exception message is the event's own type, which shows which event was asked for a
 * payload it does not carry.
 */
package unnamed;

import java.util.ArrayList;

abstract class AssignmentNavigationBase extends AbilityScreenEvent {
  public AssignmentNavigationBase() {
    super();
  }

  @Override
  public AssignParams2 getAssignParams() {
    // Each default calls getEventType() on the subclass. For example, calling getContacts() on
    // BackNavigation4 throws with BackNavigation4's event type as the message.
    throw new UnsupportedOperationException(getEventType().toString());
  }

  @Override
  public AssignParams2 getPreviousParams() {
    throw new UnsupportedOperationException(getEventType().toString());
  }

  @Override
  public ArrayList<SelectedContact> getContacts() {
    throw new UnsupportedOperationException(getEventType().toString());
  }

  @Override
  public DialogViewModel2 getPermissionDialog() {
    throw new UnsupportedOperationException(getEventType().toString());
  }

  @Override
  public DialogViewModel2 getManualConsentDialog() {
    throw new UnsupportedOperationException(getEventType().toString());
  }

  @Override
  public DialogViewModel2 getDenialDialog() {
    throw new UnsupportedOperationException(getEventType().toString());
  }

  @Override
  public DialogViewModel2 getDeleteDialog() {
    throw new UnsupportedOperationException(getEventType().toString());
  }

  @Override
  public DialogViewModel2 getDisclaimerDialog() {
    throw new UnsupportedOperationException(getEventType().toString());
  }

  @Override
  public String getAbilityName() {
    throw new UnsupportedOperationException(getEventType().toString());
  }

}
