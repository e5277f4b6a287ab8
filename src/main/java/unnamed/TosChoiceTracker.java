/*
 * Holds a stream of TosChoice values and the analytics callbacks; it has no behaviour of its own.
 */
package unnamed;

public final class TosChoiceTracker {
  public final Observable2<TosChoice> choices = Observable2.empty();
  public final AnalyticsCallbacks analytics;

  public TosChoiceTracker(AnalyticsCallbacks analytics) {
    this.analytics = analytics;
  }
}
