/*
 * Story events; starting the story details screen is the only kind.
 */
package unnamed;

public enum StoryEventType {
    START_STORY_DETAILS_SCREEN
}
