/*
 * Base for events on ItemViewModel's abilityEvents stream: each reports its AbilityEventType and
 * offers accessors for every payload an event may carry, such as assign parameters, selected
 * contacts, dialog models and an ability name.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbilityScreenEvent {
    public abstract AssignParams2 getAssignParams();

    public abstract AbilityEventType getEventType();

    public abstract AssignParams2 getPreviousParams();

    public abstract ArrayList<SelectedContact> getContacts();

    public abstract DialogViewModel2 getPermissionDialog();

    public abstract DialogViewModel2 getManualConsentDialog();

    public abstract DialogViewModel2 getDenialDialog();

    public abstract DialogViewModel2 getDeleteDialog();

    public abstract DialogViewModel2 getDisclaimerDialog();

    public abstract String getAbilityName();
}
