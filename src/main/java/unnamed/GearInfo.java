/*
 * Immutable description of one piece of gear: six id and version strings, a duration in
 * milliseconds and an inference event code, read through the InferenceEvent2 accessors. equals,
 * hashCode and toString walk the eight fields in the same order, so two objects that are equal by
 * equals get the same hash.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

final class GearInfo extends InferenceEvent2 {
  private final String obfuscatedId;
  private final String vendorId;
  private final String productId;
  private final String skuId;
  private final String hardwareVersion;
  private final String firmwareVersion;
  /**
   * Held as an int in milliseconds; no range is enforced, so zero or negative values are stored as
   * given.
   */
  private final int durationMs;
  private final int inferenceEvent;

  /**
   * Any InferenceEvent2 with matching values is equal, whatever its class. Only this object's
   * strings are dereferenced, so they must be non-null; a null string from the other object just
   * makes the comparison false.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof InferenceEvent2) {
      InferenceEvent2 gearInfo = (InferenceEvent2) o;
      @SuppressWarnings("nullness")
      boolean resultingBooleanComp =
          this.obfuscatedId.equals(gearInfo.obfuscatedId())
              && this.vendorId.equals(gearInfo.vendorId())
              && this.productId.equals(gearInfo.productId())
              && this.skuId.equals(gearInfo.skuId())
              && this.hardwareVersion.equals(gearInfo.hardwareVersion())
              && this.firmwareVersion.equals(gearInfo.firmwareVersion())
              && this.durationMs == gearInfo.durationMs()
              && this.inferenceEvent == gearInfo.inferenceEvent();
      return resultingBooleanComp;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Same multiply-by-1000003-then-XOR rounds as the other value classes; each string's hashCode
    // is called, so a null string field throws NullPointerException here.
    int h = 1;
    h *= 1000003;
    h ^= obfuscatedId.hashCode();
    h *= 1000003;
    h ^= vendorId.hashCode();
    h *= 1000003;
    h ^= productId.hashCode();
    h *= 1000003;
    h ^= skuId.hashCode();
    h *= 1000003;
    h ^= hardwareVersion.hashCode();
    h *= 1000003;
    h ^= firmwareVersion.hashCode();
    h *= 1000003;
    h ^= durationMs;
    h *= 1000003;
    h ^= inferenceEvent;
    return h;
  }

  @Override
  public final String toString() {
    return "JQGearInfo{"
        + "obfuscatedId="
        + obfuscatedId
        + ", vendorId="
        + vendorId
        + ", productId="
        + productId
        + ", skuId="
        + skuId
        + ", hardwareVersion="
        + hardwareVersion
        + ", firmwareVersion="
        + firmwareVersion
        + ", durationMs="
        + durationMs
        + ", inferenceEvent="
        + inferenceEvent
        + "}";
  }

  /**
   * Stores every argument as given with no null checks; equals and hashCode rely on all six
   * strings being non-null.
   */
  public GearInfo(
      String obfuscatedId,
      String vendorId,
      String productId,
      String skuId,
      String hardwareVersion,
      String firmwareVersion,
      int durationMs,
      int inferenceEvent) {
    this.obfuscatedId = obfuscatedId;
    this.vendorId = vendorId;
    this.productId = productId;
    this.skuId = skuId;
    this.hardwareVersion = hardwareVersion;
    this.firmwareVersion = firmwareVersion;
    this.durationMs = durationMs;
    this.inferenceEvent = inferenceEvent;
  }

  @SerializedName("duration_ms")
  @Override
  public int durationMs() {
    return durationMs;
  }

  @SerializedName("inference_event")
  @Override
  public int inferenceEvent() {
    return inferenceEvent;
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

  @SerializedName("sku_id")
  @Override
  public String skuId() {
    return skuId;
  }

  @SerializedName("vendor_id")
  @Override
  public String vendorId() {
    return vendorId;
  }
}
