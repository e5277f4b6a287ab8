package unnamed;

/** The process-metric settings of the event-metrics pipeline. */
public interface EventScheduler {}
