/*
 * Immutable description of one module: five id and version strings plus a duration in
 * milliseconds, read through the ModuleInfo3 accessors. equals and hashCode use the same six
 * fields in the same order, and toString lists them that way too.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

final class ModuleInfo2 extends ModuleInfo3 {
  private final String obfuscatedId;
  private final String vendorId;
  private final String productId;
  private final String moduleId;
  private final String firmwareVersion;
  /**
   * Milliseconds as an int; any value, including zero or negative, is stored unchanged.
   */
  private final int durationMs;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ModuleInfo3) {
      ModuleInfo3 moduleInfo = (ModuleInfo3) o;
      @SuppressWarnings("nullness")
      boolean resultingBooleanComp =
          this.obfuscatedId.equals(moduleInfo.obfuscatedId())
              && this.vendorId.equals(moduleInfo.vendorId())
              && this.productId.equals(moduleInfo.productId())
              && this.moduleId.equals(moduleInfo.moduleId())
              && this.firmwareVersion.equals(moduleInfo.firmwareVersion())
              && this.durationMs == moduleInfo.durationMs();
      return resultingBooleanComp;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // As in the other value classes, each round multiplies h by 1000003 and XORs the next field;
    // calling hashCode on a null string field throws NullPointerException.
    int h = 1;
    h *= 1000003;
    h ^= obfuscatedId.hashCode();
    h *= 1000003;
    h ^= vendorId.hashCode();
    h *= 1000003;
    h ^= productId.hashCode();
    h *= 1000003;
    h ^= moduleId.hashCode();
    h *= 1000003;
    h ^= firmwareVersion.hashCode();
    h *= 1000003;
    h ^= durationMs;
    return h;
  }

  @Override
  public final String toString() {
    return "JQModuleInfo{"
        + "obfuscatedId="
        + obfuscatedId
        + ", vendorId="
        + vendorId
        + ", productId="
        + productId
        + ", moduleId="
        + moduleId
        + ", firmwareVersion="
        + firmwareVersion
        + ", durationMs="
        + durationMs
        + "}";
  }

  /**
   * Assigns each argument without checks or copies; the strings must be non-null for equals and
   * hashCode.
   */
  public ModuleInfo2(
      String obfuscatedId,
      String vendorId,
      String productId,
      String moduleId,
      String firmwareVersion,
      int durationMs) {
    this.obfuscatedId = obfuscatedId;
    this.vendorId = vendorId;
    this.productId = productId;
    this.moduleId = moduleId;
    this.firmwareVersion = firmwareVersion;
    this.durationMs = durationMs;
  }

  @SerializedName("duration_ms")
  @Override
  public int durationMs() {
    return durationMs;
  }

  @SerializedName("firmware_version")
  @Override
  public String firmwareVersion() {
    return firmwareVersion;
  }

  @SerializedName("module_id")
  @Override
  public String moduleId() {
    return moduleId;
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
}
