package unnamed;

/**
 * getType tells which of getTutorial or getVideo holds the item's data.
 */
public abstract class TutorialItem {
  /** Type of item */
  public abstract TutorialType getType();

  /** Refer {@link TutorialType#TUTORIAL} */
  public abstract Tutorial getTutorial();

  /** Refer {@link TutorialType#VIDEO} */
  public abstract VideoItem getVideo();
}
