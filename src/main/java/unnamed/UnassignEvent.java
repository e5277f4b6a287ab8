package unnamed;

/**
 * Posted on the event bus when an ability is unassigned; text holds the ability id.
 */
public final class UnassignEvent {
    public final String text;

    public UnassignEvent(String text) {
        this.text = text;
    }
}
