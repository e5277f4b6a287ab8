package unnamed;

/** The jank-metric settings of the event-metrics pipeline. */
public interface EventRecord {}
