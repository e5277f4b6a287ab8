package unnamed;

/** The trace-metric settings of the event-metrics pipeline. */
public interface EventTimer {}
