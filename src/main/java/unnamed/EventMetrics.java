package unnamed;

/** The settings of one metric service of the event-metrics pipeline (whether it runs, how often it samples). */
public interface EventMetrics {}
