/*
 * Base for story events, which carry only their type.
 */
package unnamed;

public abstract class StoryEvent {
    public abstract StoryEventType getEventType();
}
