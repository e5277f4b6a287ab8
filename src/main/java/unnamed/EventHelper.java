package unnamed;

/** Stamps the log events of the event-metrics pipeline with time and state. */
public interface EventHelper {}
