/*
 * Adds nothing to StoryEvent and sits between it and StartStoryDetailsNavigation2.
 */
package unnamed;

abstract class StartStoryDetailsNavigationBase extends StoryEvent {
  public StartStoryDetailsNavigationBase() {
    super();
  }

}
