package unnamed;

/** The crash-metric settings of the event-metrics pipeline. */
public interface EventReporter {}
