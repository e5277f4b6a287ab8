package unnamed;

/** Actions carried by tutorial navigation events. */
public enum TutorialAction {
  /** Display tutorial list */
  TUTORIALS_LIST,
  /** Navigate to next tutorial details */
  NAVIGATE_NEXT,
  /** Navigate to previous tutorial details */
  NAVIGATE_PREVIOUS,
  /** Finish the activity */
  FINISH_ACTIVITY,
}
