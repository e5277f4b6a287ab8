/*
 * Actions an assignment event can report, read through AssignEvent2.getAction.
 */
package unnamed;

public enum AssignAction3 {
    PREVIOUS,
    UNASSIGN,
    ASSIGN,
    ASSIGN_ABILITY,
    SAVE_ABILITY_CONFIGURATION
}
