package unnamed;

/** The session events of the event-metrics pipeline, gathered for sending. */
public interface EventBundle {}
