package unnamed;

/** Where the event-metrics pipeline keeps what it has measured until it is sent. */
public interface EventStore {}
