package unnamed;

/** The clock that the event-metrics pipeline stamps its events with. */
public interface ClockSource {}
