package unnamed;

/**
 * The kind of a TutorialItem. It selects which getter holds the item's data.
 */
public enum TutorialType {
  TUTORIAL,

  VIDEO,

  BACK
}
