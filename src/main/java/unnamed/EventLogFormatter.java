package unnamed;

/** Turns the package events of the event-metrics pipeline into records. */
public interface EventLogFormatter {}
