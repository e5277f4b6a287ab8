/*
 * Value holder for the vendor and product ids passed to the not-found screen, with null-safe
 * equals, a matching hash and toString.
 */
package unnamed;

public final class UjtNotFoundParams {
  public String vendorId;
  public String productId;

  public UjtNotFoundParams() {}

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof UjtNotFoundParams) {
      UjtNotFoundParams o = (UjtNotFoundParams) other;
      return (this.vendorId == null ? o.vendorId == null : this.vendorId.equals(o.vendorId))
          && (this.productId == null ? o.productId == null : this.productId.equals(o.productId));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies then xors over both ids; a null id contributes 0, so equal ids always give equal
    // hashes.
    int hash = 1;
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
    // 29 is exactly the literal length, 22 + 6 + 1; a no-arg instance prints
    // UjtNotFoundParams{vid=null, pid=null}.
    return new StringBuilder(
            String.valueOf(vendorId).length() + 29 + String.valueOf(productId).length())
        .append("UjtNotFoundParams{vid=")
        .append(vendorId)
        .append(", pid=")
        .append(productId)
        .append("}")
        .toString();
  }

  public UjtNotFoundParams(String vendorId, String productId) {
    this.vendorId = vendorId;
    this.productId = productId;
  }
}
