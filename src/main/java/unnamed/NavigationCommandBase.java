/*
 * Default base for PermissionFlowAction variants. Each accessor throws
 * UnsupportedOperationException with getAction()'s text, so asking a variant for the wrong payload
 * fails and names the variant. Subclasses override only the accessor that matches their own
 * action.
 */
package unnamed;

abstract class NavigationCommandBase extends PermissionFlowAction {
    @Override
    public AssignParams6 getAssignParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public AssignAndPopBackParams getAssignAndPopBackParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public PermissionDialogParams getPermissionDialogParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public ShowAllowAccessDialogParams getShowAllowAccessDialogParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public String getTriggerUUID() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    public NavigationCommandBase() {
    }
}
