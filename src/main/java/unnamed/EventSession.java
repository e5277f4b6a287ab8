package unnamed;

/** The timer-metric settings of the event-metrics pipeline. */
public interface EventSession {}
