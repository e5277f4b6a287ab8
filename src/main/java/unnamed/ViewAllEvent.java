/*
 * Base for view-all events: a count and the event type.
 */
package unnamed;

public abstract class ViewAllEvent {
    public abstract int getCount();

    public abstract ViewAllEventType getEventType();
}
