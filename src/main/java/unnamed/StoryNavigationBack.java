/*
 * Payload-free BACK story target. INSTANCE is the sole object because the constructor is private,
 * so identity equals and identityHashCode agree.
 */
package unnamed;

public final class StoryNavigationBack extends AbstractStoryNavigation {
  public static final StoryNavigationBack INSTANCE = new StoryNavigationBack();

  @Override
  public final NavigationTarget getTarget() {
    return NavigationTarget.BACK;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  private StoryNavigationBack() {
  }

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "Navigation{back}";
  }
}
