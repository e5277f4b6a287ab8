package unnamed;

/** The memory-metric settings of the event-metrics pipeline. */
public interface EventQueueItem {}
