package unnamed;

/** One source of events registered with the event-metrics pipeline. */
public interface EventSourceItem {}
