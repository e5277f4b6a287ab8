package unnamed;

/** The entry point of the event-metrics pipeline that the application starts. */
public interface EventApi {}
