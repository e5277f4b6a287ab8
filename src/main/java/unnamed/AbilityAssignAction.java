/*
 * Steps an ability-assignment screen can ask for, read through PermissionFlowAction.getAction.
 */
package unnamed;

public enum AbilityAssignAction {
    SHOW_ALLOW_ACCESS_DIALOG,
    REQUEST_PERMISSION_RATIONAL,
    BACK,
    UN_ASSIGN,
    ASSIGN,
    ASSIGN_AND_POP_BACK
}
