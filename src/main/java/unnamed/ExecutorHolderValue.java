package unnamed;

/** Holds the executor that the event-metrics pipeline runs on. */
public interface ExecutorHolderValue {}
