/*
 * Value holder for a vendor and product id pair, used as ListOutcome parameters, with null-safe
 * equals, a matching hash and toString.
 */
package unnamed;

public final class VidPidParams {
  public String vendorId;
  public String productId;

  public VidPidParams() {}

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof VidPidParams) {
      VidPidParams o = (VidPidParams) other;
      return (this.vendorId == null ? o.vendorId == null : this.vendorId.equals(o.vendorId))
          && (this.productId == null ? o.productId == null : this.productId.equals(o.productId));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    // With both ids null the result is 1000003 × 1000003 wrapped to int, which is -721379959.
    hash *= 1000003;
    hash ^= this.vendorId == null ? 0 : this.vendorId.hashCode();
    hash *= 1000003;
    hash ^= this.productId == null ? 0 : this.productId.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    String vendorId = this.vendorId;
    String productId = this.productId;
    // 18 is exactly the literal length, 11 + 6 + 1, as in Params{vid=a, pid=b}.
    return new StringBuilder(
            String.valueOf(vendorId).length() + 18 + String.valueOf(productId).length())
        .append("Params{vid=")
        .append(vendorId)
        .append(", pid=")
        .append(productId)
        .append("}")
        .toString();
  }

  public VidPidParams(String vendorId, String productId) {
    this.vendorId = vendorId;
    this.productId = productId;
  }
}
