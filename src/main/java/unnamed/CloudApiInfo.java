/*
 * Immutable record of one cloud API call, holding the function name, duration in milliseconds,
 * byte count and network type, with value equality and hashing over those four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

final class CloudApiInfo extends AnalyticsEvent2 {

  private final String functionName;
  private final int durationMs;
  private final int noOfBytes;
  private final NetworkType networkType;

  /**
   * Only networkType is null-checked; functionName is stored as given, yet equals and hashCode
   * dereference it.
   */
  public CloudApiInfo(String functionName,
      int durationMs,
      int noOfBytes,
      NetworkType networkType) {
    this.functionName = functionName;
    this.durationMs = durationMs;
    this.noOfBytes = noOfBytes;
    if (networkType == null) {
      throw new NullPointerException("Null networkType");
    }
    this.networkType = networkType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so any AnalyticsEvent2 holding the same four values is equal.
    if (o instanceof AnalyticsEvent2) {
      AnalyticsEvent2 that = (AnalyticsEvent2) o;
      return (this.functionName.equals(that.getFunctionName()))
          && (this.durationMs == that.getDurationMs())
          && (this.noOfBytes == that.getNoOfBytes())
          && (this.networkType.equals(that.getNetworkType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before XOR-ing each field, in the order equals checks
    // them, so equal objects share a hash.
    int h = 1;
    h *= 1000003;
    h ^= this.functionName.hashCode();
    h *= 1000003;
    h ^= this.durationMs;
    h *= 1000003;
    h ^= this.noOfBytes;
    h *= 1000003;
    h ^= this.networkType.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "JQCloudAPIInfo{"
        + "functionName=" + functionName + ", "
        + "durationMs=" + durationMs + ", "
        + "noOfBytes=" + noOfBytes + ", "
        + "networkType=" + networkType
        + "}";
  }

  @SerializedName("duration_ms")
  @Override
  public int getDurationMs() {
    return durationMs;
  }

  @SerializedName("no_of_bytes")
  @Override
  public int getNoOfBytes() {
    return noOfBytes;
  }

  @SerializedName("network_type")
  @Override
  public NetworkType getNetworkType() {
    return networkType;
  }

  @SerializedName("function_name")
  @Override
  public String getFunctionName() {
    return functionName;
  }

}
