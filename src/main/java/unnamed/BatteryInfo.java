/*
 * Immutable battery snapshot holding a status, the current charge percentage, the percentage at
 * the last status change and a duration in milliseconds. It provides value equality, hashing and a
 * readable string, and instances come from the constructor or from the builder returned by
 * builder().
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class BatteryInfo extends BatteryInfoPayload {

  private final int currentPercentage;

  private final int lastStatusChangePercentage;

  public final BatteryStatus status;

  private final int durationMs;

  @Override
  public final boolean equals(Object type) {
    if (type == this) return true;
    // Equality is checked through getters, so this can equal any BatteryInfoPayload that holds the same
    // values.
    if (type instanceof BatteryInfoPayload) {
      BatteryInfoPayload battery = (BatteryInfoPayload) type;
      return status.equals(battery.getStatus()) &&
          currentPercentage == battery.getCurrentPercentage() &&
          lastStatusChangePercentage == battery.getLastStatusChangePercentage() &&
          durationMs == battery.getDurationMs();
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // The hash mixes the same four fields equals compares, multiplying by 1000003 between XORs, so
    // equal values give equal hashes; status must be non-null.
    int h = status.hashCode() ^ 1000003;
    h *= 1000003;
    h = h ^ currentPercentage;
    h *= 1000003;
    h = h ^ lastStatusChangePercentage;
    h *= 1000003;
    h = h ^ durationMs;
    return h;
  }

  @Override
  public final String toString() {
    String s = String.valueOf(status);
    int i = currentPercentage;
    int i2 = lastStatusChangePercentage;
    int i3 = durationMs;
    // 117 is only a capacity hint for the fixed text plus the numbers; the output is the same
    // whatever the capacity.
    return new StringBuilder(s.length() + 117).append("JQBatteryInfo{status=").append(s)
        .append(", currentPercentage=").append(i).append(", lastStatusChangePercentage=")
        .append(i2).append(", durationMs=").append(i3).append("}").toString();
  }

  public static JQBatteryInfoBuilder builder() {
    return new JQBatteryInfoBuilder();
  }

  /**
   * Nothing is null-checked; a null status is stored, and equals and hashCode then throw
   * NullPointerException.
   */
  public BatteryInfo(BatteryStatus batteryStatus, int currentPercentage,
      int lastStatusChangePercentage,
      int durationMs) {
    this.status = batteryStatus;
    this.currentPercentage = currentPercentage;
    this.lastStatusChangePercentage = lastStatusChangePercentage;
    this.durationMs = durationMs;
  }

  @SerializedName("current_percentage")
  @Override
  public int getCurrentPercentage() {
    return currentPercentage;
  }

  @SerializedName("duration_ms")
  @Override
  public int getDurationMs() {
    return durationMs;
  }

  @SerializedName("last_status_change_percentage")
  @Override
  public int getLastStatusChangePercentage() {
    return lastStatusChangePercentage;
  }

  @Override
  public final BatteryStatus getStatus() {
    return status;
  }
}
