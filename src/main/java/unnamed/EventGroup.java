package unnamed;

import java.util.List;

/** The interactions logged as one event, and the element ref that the event comes from. */
public final class EventGroup {
    public final List<EventItem> items;
    public final VeRef parent;

    public EventGroup(List<EventItem> items, VeRef parent) {
        this.items = items;
        this.parent = parent;
    }
}
