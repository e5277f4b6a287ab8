/*
 * Immutable description of a tag connection: five id and version strings, a duration in
 * milliseconds, a negotiated flag and the reason the connection ended, read through the DeviceInfo
 * accessors. The end reason may be null and is handled as such in equals, hashCode and toString,
 * while the strings are assumed non-null there.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TagInfo extends DeviceInfo {
  private final String obfuscatedId;
  private final String vendorId;
  private final String productId;
  private final String hardwareVersion;
  private final String firmwareVersion;
  private final int durationMs;
  private final boolean negotiated;
  /**
   * Public as well as returned by reason(); unlike the other fields its accessor has no serialized
   * name, and it may be null.
   */
  public final ConnectionEndReason reasonForDisconnect;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof DeviceInfo) {
      DeviceInfo deviceInfo = (DeviceInfo) o;
      @SuppressWarnings("nullness")
      boolean resultingBooleanComp =
          this.obfuscatedId.equals(deviceInfo.obfuscatedId())
              && this.vendorId.equals(deviceInfo.vendorId())
              && this.productId.equals(deviceInfo.productId())
              && this.hardwareVersion.equals(deviceInfo.hardwareVersion())
              && this.firmwareVersion.equals(deviceInfo.firmwareVersion())
              && this.durationMs == deviceInfo.durationMs()
              && this.negotiated == deviceInfo.isNegotiated()
              && (this.reasonForDisconnect == null
                  ? deviceInfo.reason() == null
                  : this.reasonForDisconnect.equals(deviceInfo.reason()));
      return resultingBooleanComp;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= obfuscatedId.hashCode();
    h *= 1000003;
    h ^= vendorId.hashCode();
    h *= 1000003;
    h ^= productId.hashCode();
    h *= 1000003;
    h ^= hardwareVersion.hashCode();
    h *= 1000003;
    h ^= firmwareVersion.hashCode();
    h *= 1000003;
    h ^= durationMs;
    h *= 1000003;
    // A boolean enters the hash as 1231 for true and 1237 for false, the values Boolean.hashCode
    // uses; a null reason adds 0 in the last round.
    h ^= (this.negotiated) ? 1231 : 1237;
    h *= 1000003;
    h ^= reasonForDisconnect == null ? 0 : reasonForDisconnect.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // The negotiated flag is printed under the label isNegotiated, matching its accessor rather
    // than the field.
    return "JQTagInfo{"
        + "obfuscatedId="
        + obfuscatedId
        + ", vendorId="
        + vendorId
        + ", productId="
        + productId
        + ", hardwareVersion="
        + hardwareVersion
        + ", firmwareVersion="
        + firmwareVersion
        + ", durationMs="
        + durationMs
        + ", isNegotiated="
        + negotiated
        + ", reasonForDisconnect="
        + reasonForDisconnect
        + "}";
  }

  /**
   * Stores every argument unchecked; the strings must be non-null for equals and hashCode, while
   * reasonForDisconnect may be null.
   */
  public TagInfo(
      String obfuscatedId,
      String vendorId,
      String productId,
      String hardwareVersion,
      String firmwareVersion,
      int durationMs,
      boolean negotiated,
      ConnectionEndReason reasonForDisconnect) {
    this.obfuscatedId = obfuscatedId;
    this.vendorId = vendorId;
    this.productId = productId;
    this.hardwareVersion = hardwareVersion;
    this.firmwareVersion = firmwareVersion;
    this.durationMs = durationMs;
    this.negotiated = negotiated;
    this.reasonForDisconnect = reasonForDisconnect;
  }

  @SerializedName("duration_ms")
  @Override
  public int durationMs() {
    return durationMs;
  }

  @Override
  public final ConnectionEndReason reason() {
    return reasonForDisconnect;
  }

  @SerializedName("firmware_version")
  @Override
  public String firmwareVersion() {
    return firmwareVersion;
  }

  @SerializedName("hardware_version")
  @Override
  public String hardwareVersion() {
    return hardwareVersion;
  }

  @SerializedName("obfuscated_id")
  @Override
  public String obfuscatedId() {
    return obfuscatedId;
  }

  @SerializedName("product_id")
  @Override
  public String productId() {
    return productId;
  }

  @SerializedName("vendor_id")
  @Override
  public String vendorId() {
    return vendorId;
  }

  @SerializedName("negotiated")
  @Override
  public boolean isNegotiated() {
    return negotiated;
  }
}
