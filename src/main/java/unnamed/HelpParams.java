/*
 * Value holder for a help screen's vendor id, product id and device list, with field-by-field
 * equals, a matching hash and a readable toString.
 */
package unnamed;

import java.util.List;

public final class HelpParams {
  public String vendorId;
  public String productId;
  public List<CompanionDevice> devices;

  public HelpParams() {}

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof HelpParams) {
      HelpParams o = (HelpParams) other;
      // The two ids are compared null-safely, but devices is dereferenced directly, so a null list
      // on this side throws NullPointerException.
      return (this.vendorId == null ? o.vendorId == null : this.vendorId.equals(o.vendorId))
          && (this.productId == null ? o.productId == null : this.productId.equals(o.productId))
          && this.devices.equals(o.devices);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    // Each step multiplies by 1000003 before xoring in the next field, so field order changes the
    // hash; int overflow wraps silently.
    hash *= 1000003;
    hash ^= this.vendorId == null ? 0 : this.vendorId.hashCode();
    hash *= 1000003;
    hash ^= this.productId == null ? 0 : this.productId.hashCode();
    hash *= 1000003;
    hash ^= this.devices.hashCode();
    hash *= 1000003;
    // the state constant is always 7
    hash ^= 7;
    return hash;
  }

  @Override
  public final String toString() {
    String vendorId = this.vendorId;
    String productId = this.productId;
    String devices = String.valueOf(this.devices);
    // The capacity sums the value lengths plus 59 and only presizes the builder. A null id prints
    // as "null", as in HelpParams{vid=null, pid=p, devices=[], stateConstant=7}.
    return new StringBuilder(
            String.valueOf(vendorId).length()
                + 59
                + String.valueOf(productId).length()
                + String.valueOf(devices).length())
        .append("HelpParams{vid=")
        .append(vendorId)
        .append(", pid=")
        .append(productId)
        .append(", devices=")
        .append(devices)
        .append(", stateConstant=7}")
        .toString();
  }

  public HelpParams(String vendorId, String productId, List<CompanionDevice> devices) {
    this.vendorId = vendorId;
    this.productId = productId;
    this.devices = devices;
  }
}
