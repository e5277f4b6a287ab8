package unnamed;

/**
 * Event carrying the selected counter item.
 */
public final class CounterSelectedEvent {
  /**
   * CounterConfigFragment receives this sticky and removes it after handling.
   */
  public final CounterHistory counter;

  /**
   * Instantiates a new Counter selected event.
   *
   * @param counter the counter
   */
  public CounterSelectedEvent(final CounterHistory counter) {
    super();
    this.counter = counter;
  }
}
