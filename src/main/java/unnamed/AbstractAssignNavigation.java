/*
 * Base for AbilityScreenState variants. Every payload getter here throws
 * UnsupportedOperationException, using the variant's getAction() value as the message. Each
 * concrete subclass overrides only the getter that matches its own action, so callers must check
 * getAction() before reading a payload.
 */
package unnamed;

import android.os.Bundle;

abstract class AbstractAssignNavigation extends AbilityScreenState {

    /**
     * For example, calling getApplyParams on a variant that does not override it fails with that
     * variant's action text as the message.
     */
    @Override
    public ApplyParams getApplyParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public Bundle getExtras() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public AssignParams getConfig() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public NotificationDialogParams2 getNotificationDialogParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public PermissionDialogParams2 getPermissionDialogParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public PermissionErrorDialogParams getPermissionErrorDialogParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public String getAbilityId() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    public AbstractAssignNavigation() {
    }
}
