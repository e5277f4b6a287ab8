package unnamed;

/** Checks the crash settings of the event-metrics pipeline. */
public interface EventChecker {}
