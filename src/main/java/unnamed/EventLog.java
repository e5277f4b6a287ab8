package unnamed;

/** The log that the event-metrics pipeline writes its app session events to. */
public interface EventLog {}
