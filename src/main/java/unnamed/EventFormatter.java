package unnamed;

/** Turns the battery events of the event-metrics pipeline into records. */
public interface EventFormatter {}
