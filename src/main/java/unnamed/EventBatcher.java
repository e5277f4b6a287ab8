package unnamed;

/** Gathers the events of the event-metrics pipeline into batches. */
public interface EventBatcher {}
