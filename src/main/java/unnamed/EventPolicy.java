package unnamed;

/** The crash service of the event-metrics pipeline. */
public interface EventPolicy {}
