/*
 * Fluent builder: each setter stores one value and returns this, so calls chain. build() can be
 * called any number of times and gives a new BatteryInfo each time from the values set so far.
 */
package unnamed;

/** Collects the four values of a {@link BatteryInfo}; the status is required. */
public final class JQBatteryInfoBuilder {
  private BatteryStatus status;
  /**
   * The three ints go into the BatteryInfo as 0 when their setters are never called.
   */
  private int currentPercentage;
  private int lastStatusChangePercentage;
  private int durationMs;

  public final JQBatteryInfoBuilder setStatus(BatteryStatus status) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    return this;
  }

  public final JQBatteryInfoBuilder setCurrentPercentage(int currentPercentage) {
    this.currentPercentage = currentPercentage;
    return this;
  }

  public final JQBatteryInfoBuilder setLastStatusChangePercentage(int lastStatusChangePercentage) {
    this.lastStatusChangePercentage = lastStatusChangePercentage;
    return this;
  }

  public final JQBatteryInfoBuilder setDurationMs(int durationMs) {
    this.durationMs = durationMs;
    return this;
  }

  /**
   * Only status is checked here. A builder whose setStatus was never called fails at build, not
   * earlier.
   */
  public final BatteryInfo build() {
    if (status == null) {
      throw new IllegalStateException("Missing required properties: status");
    }
    return new BatteryInfo(status, currentPercentage, lastStatusChangePercentage, durationMs);
  }
}
