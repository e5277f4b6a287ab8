package unnamed;

/** Sends the events of the event-metrics pipeline on. */
public interface EventTransport {}
