package unnamed;

/** The network-metric settings of the event-metrics pipeline. */
public interface EventCounter {}
