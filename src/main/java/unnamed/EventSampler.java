package unnamed;

/** Decides which events of the event-metrics pipeline are kept. */
public interface EventSampler {}
