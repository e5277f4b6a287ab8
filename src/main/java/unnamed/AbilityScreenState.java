package unnamed;

import android.os.Bundle;

// This class will contain the entire params required to transit between various screens.
public abstract class AbilityScreenState {
    /**
     * AbilityId
     */
    public abstract String getAbilityId();

    /**
     * Assign preference params
     */
    public abstract AssignParams getConfig();

    /**
     * Apply VIP Configurations params
     */
    public abstract ApplyParams getApplyParams();

    /**
     * Permission Dialog Params
     */
    public abstract PermissionDialogParams2 getPermissionDialogParams();

    /**
     * Params for the permission error dialog. When built through the two-argument constructor,
     * title and description are never null.
     */
    public abstract PermissionErrorDialogParams getPermissionErrorDialogParams();

    /**
     * Notification Dialog Params
     */
    public abstract NotificationDialogParams2 getNotificationDialogParams();

    /**
     * Bundle extras contains extra information
     */
    public abstract Bundle getExtras();

    /**
     * Action to perform
     */
    public abstract AbilityAction2 getAction();
}
