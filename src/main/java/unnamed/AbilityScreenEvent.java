package unnamed;

import java.util.ArrayList;

/**
 * Event carrying an AbilityEventType plus the assign params, contacts, dialog models or ability
 * name for it.
 */
public abstract class AbilityScreenEvent {
    public abstract AssignParams2 getAssignParams();

    public abstract AbilityEventType getEventType();

    public abstract AssignParams2 getPreviousParams();

    public abstract ArrayList<SelectedContact> getContacts();

    public abstract AlertDialogViewModel getPermissionDialog();

    public abstract AlertDialogViewModel getManualConsentDialog();

    public abstract AlertDialogViewModel getDenialDialog();

    public abstract AlertDialogViewModel getDeleteDialog();

    public abstract AlertDialogViewModel getDisclaimerDialog();

    public abstract String getAbilityName();
}
