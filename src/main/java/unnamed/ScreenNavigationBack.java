/*
 * Payload-free BACK tutorial item. The private constructor keeps INSTANCE unique, and equals and
 * hashCode both rely on identity.
 */
package unnamed;

public final class ScreenNavigationBack extends AbstractScreenNavigation2 {
  public static final ScreenNavigationBack INSTANCE = new ScreenNavigationBack();

  @Override
  public final TutorialType getType() {
    return TutorialType.BACK;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  private ScreenNavigationBack() {
  }

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    // This is the same text that NavigationBack2 and StoryNavigationBack return, so logs cannot
    // tell these classes apart by their string.
    return "Navigation{back}";
  }
}
