/*
 * Holds a vendor and product label as a map key, with equality and hash code computed from both
 * strings.
 */
package unnamed;

/** Vendor id and product id pair. */
final class VidPid {
  public String vendor;

  public String product;

  /**
   * Nulls are rejected here, so equals and hashCode can call methods on both fields.
   */
  public VidPid(String vendor, String product) {
    if (vendor == null) {
      throw new NullPointerException("Null vendor");
    }
    this.vendor = vendor;
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VidPid) {
      VidPid other = (VidPid) o;
      if (vendor.equals(other.vendor) && product.equals(other.product)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The vendor hash is scaled by 1000003 before the product hash is XORed in, so swapping vendor
    // and product usually gives a different hash.
    return (vendor.hashCode() ^ 1000003) * 1000003 ^ product.hashCode();
  }

  @Override
  public final String toString() {
    return "VidPid{vendor=" + vendor + ", product=" + product + "}";
  }

  public VidPid() {}
}
