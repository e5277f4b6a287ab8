/*
 * Single shared StoryEvent of type START_STORY_DETAILS_SCREEN carrying no data. The private
 * constructor leaves INSTANCE as the only object, so reference equality and the identity hash
 * agree.
 */
package unnamed;

public final class StartStoryDetailsNavigation2 extends StartStoryDetailsNavigationBase {
  public static final StartStoryDetailsNavigation2 INSTANCE = new StartStoryDetailsNavigation2();

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "Navigation{startStoryDetailsScreen}";
  }

  private StartStoryDetailsNavigation2() {
    super();
  }

  @Override
  public final StoryEventType getEventType() {
    return StoryEventType.START_STORY_DETAILS_SCREEN;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
}
