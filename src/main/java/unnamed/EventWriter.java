package unnamed;

/** Writes the crash records of the event-metrics pipeline. */
public interface EventWriter {}
