package unnamed;

/**
 * Kind of an AbilityNavigation2 event, read through getAction().
 */
public enum AbilityAction {
    BACK,
    ASSIGN_ABILITY,
    UNASSIGN_ABILITY,
    PRO_TIP_ADAPTER,
    ACCESSIBILITY_DELEGATE,
    POP_BACK_STACK,
    POSITIVE_BUTTON_CLICK
}
