/*
 * TUTORIAL item wrapping a Tutorial. The payload is returned by getTutorial() and is the sole
 * basis of equality and hashing.
 */
package unnamed;

public final class ScreenNavigationTutorial extends AbstractScreenNavigation2 {
  private final Tutorial tutorial;

  @Override
  public final TutorialType getType() {
    return TutorialType.TUTORIAL;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof TutorialItem)) {
      TutorialItem screenNavigation = (TutorialItem) o;
      // The type is compared before getTutorial() so a VIDEO or BACK item never reaches its
      // throwing base getter.
      if ((TutorialType.TUTORIAL == screenNavigation.getType())
          && (this.tutorial.equals(screenNavigation.getTutorial()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.tutorial.hashCode();
  }

  @Override
  public final String toString() {
    String tutorialString = String.valueOf(this.tutorial);
    // 21 is "Navigation{tutorial=" (20) plus the brace, and String.valueOf prints a null Tutorial
    // as "null".
    StringBuilder output = new StringBuilder(21 + tutorialString.length());

    output.append("Navigation{tutorial=");
    output.append(tutorialString);
    output.append("}");

    return output.toString();
  }

  public ScreenNavigationTutorial(Tutorial tutorial) {
    this.tutorial = tutorial;
  }

  @Override
  public final Tutorial getTutorial() {
    return tutorial;
  }
}
