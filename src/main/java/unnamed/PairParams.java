/*
 * Value holder for the vendor id, product id and device to pair, with field-by-field equals, hash
 * and toString.
 */
package unnamed;

public final class PairParams {
  public String vendorId;
  public String productId;
  public CompanionDevice device;

  public PairParams(String vendorId, String productId, CompanionDevice device) {
    this.vendorId = vendorId;
    this.productId = productId;
    // Rejecting null here lets equals and hashCode call device methods without a check. An
    // instance from the no-arg constructor still has a null device, so those methods throw on it.
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof PairParams) {
      PairParams o = (PairParams) other;
      return (this.vendorId == null ? o.vendorId == null : this.vendorId.equals(o.vendorId))
          && (this.productId == null ? o.productId == null : this.productId.equals(o.productId))
          && this.device.equals(o.device);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    // Multiplies then xors over the fields in order, with int overflow wrapping; the same three
    // fields drive equals, so equal params give equal hashes.
    hash *= 1000003;
    hash ^= this.vendorId == null ? 0 : this.vendorId.hashCode();
    hash *= 1000003;
    hash ^= this.productId == null ? 0 : this.productId.hashCode();
    hash *= 1000003;
    hash ^= this.device.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    String vendorId = this.vendorId;
    String productId = this.productId;
    String device = String.valueOf(this.device);
    // 31 is exactly the length of the literal text: 15 + 6 + 9 + 1.
    return new StringBuilder(
            String.valueOf(vendorId).length()
                + 31
                + String.valueOf(productId).length()
                + String.valueOf(device).length())
        .append("PairParams{vid=")
        .append(vendorId)
        .append(", pid=")
        .append(productId)
        .append(", device=")
        .append(device)
        .append("}")
        .toString();
  }

  public PairParams() {}
}
