package unnamed;

/** The storage settings of the event-metrics pipeline. */
public interface EventFlags {}
