package unnamed;

/**
 * Forwards analytic events to the analytics manager.
 */

public final class AnalyticsForwarder {
  public final AnalyticsManager delegate;

  public AnalyticsForwarder(AnalyticsManager delegate) {
    this.delegate = delegate;
  }

  /**
   * Only the event is forwarded, through onTagEvent.
   */
  public void forward(AnalyticsEvent event) {
    delegate.onTagEvent(event);
  }
}
