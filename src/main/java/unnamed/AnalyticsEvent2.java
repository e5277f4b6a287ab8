package unnamed;

/**
 * One cloud call as the analytics events log it: the function called, how long it took, a byte
 * count and the network it went over.
 */
public abstract class AnalyticsEvent2 {
  public abstract String getFunctionName();

  public abstract int getDurationMs();

  public abstract int getNoOfBytes();

  public abstract NetworkType getNetworkType();

  public final String functionName() {
    return getFunctionName();
  }

  public final int durationMs() {
    return getDurationMs();
  }

  public final int numberOfBytes() {
    return getNoOfBytes();
  }

  public final NetworkType networkType() {
    return getNetworkType();
  }

  /**
   * Presets all four properties, so build() on this builder never throws. Later setters
   * overwrite the presets, and null is still rejected.
   */
  public static AnalyticsEvent2Builder builder() {
    AnalyticsEvent2Builder builder = new AnalyticsEvent2Builder();
    builder.setFunctionName("");
    builder.setDurationMs(0);
    builder.setNoOfBytes(0);
    builder.setNetworkType(NetworkType.NONE);
    return builder;
  }
}
