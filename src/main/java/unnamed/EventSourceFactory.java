package unnamed;

/** Builds one source of events for the event-metrics pipeline. */
public interface EventSourceFactory {}
