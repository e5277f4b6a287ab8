package unnamed;

/**
 * Tells a subscriber of AbilityCommand which action to carry out.
 */
public enum AbilityActionType {
  BACK,

  POP_BACK,

  ASSIGN,
  UN_ASSIGN,

  ASSIGN_AND_POP_BACK,

  /** Open assistant GSA dialog */
  SHOW_ASSISTANT_DIALOG
}
