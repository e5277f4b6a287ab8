package unnamed;

/** The battery-metric settings of the event-metrics pipeline. */
public interface EventDispatcher {}
