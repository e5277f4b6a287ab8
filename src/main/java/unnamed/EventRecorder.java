package unnamed;

/** Records the events of the event-metrics pipeline on the executor. */
public interface EventRecorder {}
