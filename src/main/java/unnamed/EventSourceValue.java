package unnamed;

/** The version of the app that the event-metrics pipeline reports with each event. */
public interface EventSourceValue {}
