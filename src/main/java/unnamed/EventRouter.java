package unnamed;

/** The routing settings of the event-metrics pipeline. */
public interface EventRouter {}
