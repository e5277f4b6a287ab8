package unnamed;

/** Turns the routed events of the event-metrics pipeline into records. */
public interface EventFormatter2 {}
