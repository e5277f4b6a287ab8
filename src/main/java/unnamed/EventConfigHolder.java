package unnamed;

/** Holds the start-up settings of the event-metrics pipeline. */
public interface EventConfigHolder {}
