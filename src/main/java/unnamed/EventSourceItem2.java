package unnamed;

/** One source of events registered with the event-metrics pipeline at start-up. */
public interface EventSourceItem2 {}
