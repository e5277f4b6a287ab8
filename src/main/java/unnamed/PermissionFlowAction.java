/*
 * Describes one navigation command for the assign flow: getAction names the step, and the other
 * getters expose the parameters a step may carry.
 */
package unnamed;

public abstract class PermissionFlowAction {

    public abstract AbilityAssignAction getAction();

    public abstract String getTriggerUUID();

    public abstract ShowAllowAccessDialogParams getShowAllowAccessDialogParams();

    public abstract PermissionDialogParams getPermissionDialogParams();

    public abstract AssignParams6 getAssignParams();

    public abstract AssignAndPopBackParams getAssignAndPopBackParams();
}
