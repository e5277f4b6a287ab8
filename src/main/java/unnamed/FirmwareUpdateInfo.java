/*
 * Immutable record of a firmware update, holding the target component, new version string, start
 * and end percentages, duration in milliseconds and bytes transferred, with a readable string.
 * Equality and hashing cover all six fields and compare against any FirmwareUpdateEvent through
 * its getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class FirmwareUpdateInfo extends FirmwareUpdateEvent {

  private final int durationMs;
  private final long noOfBytes;
  private final int endPercentage;
  public final UpdateComponent component;
  private final int startPercentage;
  private final String newFirmwareVersion;

  @Override
  public final boolean equals(Object type) {
    if (type == this) return true;
    // The cross-type check through getters lets other FirmwareUpdateEvent implementations equal
    // this one when all six values match.
    if (type instanceof FirmwareUpdateEvent) {
      FirmwareUpdateEvent firmwareUpdate = (FirmwareUpdateEvent) type;
      return component.equals(firmwareUpdate.getComponent()) &&
          newFirmwareVersion.equals(firmwareUpdate.getNewFirmwareVersion()) &&
          startPercentage == firmwareUpdate.getStartPercentage() &&
          endPercentage == firmwareUpdate.getEndPercentage() &&
          durationMs == firmwareUpdate.getDurationMs() &&
          noOfBytes == firmwareUpdate.getNoOfBytes();
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Seeds with the component hash XOR 1000003, then multiplies by 1000003 before XOR-ing each
    // further field, in the order equals compares them.
    int h = component.hashCode() ^ 1000003;
    h *= 1000003;
    h = h ^ newFirmwareVersion.hashCode();
    h *= 1000003;
    h = h ^ startPercentage;
    h *= 1000003;
    h = h ^ endPercentage;
    h *= 1000003;
    h = h ^ durationMs;
    h *= 1000003;
    // Folds the 64-bit byte count into 32 bits by XOR-ing its halves; for example, 4294967301
    // (2^32 + 5) gives 1 ^ 5 = 4.
    h = h ^ ((int) (noOfBytes ^ (noOfBytes >>> 32)));
    return h;
  }

  @Override
  public final String toString() {
    String s = String.valueOf(component);
    String str = newFirmwareVersion;
    int i = startPercentage;
    int i2 = endPercentage;
    int i3 = durationMs;
    long j = noOfBytes;
    // 154 plus the two string lengths is only a capacity hint; the text is built the same either
    // way.
    return new StringBuilder(s.length() + 154 + str.length()).append("JQDFUInfo{component=")
        .append(s).append(", newFirmwareVersion=").append(str).append(", startPercentage=")
        .append(i).append(", endPercentage=").append(i2).append(", durationMs=").append(i3)
        .append(", noOfBytes=").append(j).append("}").toString();
  }

  /**
   * Nothing is null-checked. component and newFirmwareVersion must be non-null for equals and
   * hashCode, and newFirmwareVersion also for toString.
   */
  public FirmwareUpdateInfo(UpdateComponent component,
      String newFirmwareVersion,
      int startPercentage,
      int endPercentage,
      int durationMs,
      long noOfBytes) {
    this.component = component;
    this.newFirmwareVersion = newFirmwareVersion;
    this.startPercentage = startPercentage;
    this.endPercentage = endPercentage;
    this.durationMs = durationMs;
    this.noOfBytes = noOfBytes;
  }

  @SerializedName("duration_ms")
  @Override
  public int getDurationMs() {
    return durationMs;
  }

  @SerializedName("end_percentage")
  @Override
  public int getEndPercentage() {
    return endPercentage;
  }

  @SerializedName("start_percentage")
  @Override
  public int getStartPercentage() {
    return startPercentage;
  }

  @SerializedName("no_of_bytes")
  @Override
  public long getNoOfBytes() {
    return noOfBytes;
  }

  @Override
  public final UpdateComponent getComponent() {
    return component;
  }

  @SerializedName("new_firmware_version")
  @Override
  public String getNewFirmwareVersion() {
    return newFirmwareVersion;
  }
}
