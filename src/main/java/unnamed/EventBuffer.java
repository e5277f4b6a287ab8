package unnamed;

/** The frame-metric settings of the event-metrics pipeline. */
public interface EventBuffer {}
