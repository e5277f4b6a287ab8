package unnamed;

/** Gathers the events of the event-metrics pipeline before they are recorded. */
public final class EventAggregator {
  public EventAggregator() {}
}
