/*
 * Value holder for three nullable id strings: vendor, product and SKU. equals, hashCode and
 * toString all cover the same three fields.
 */
package unnamed;

public final class DeviceArguments {
  public String vendorId;
  public String productId;
  public String skuId;

  public DeviceArguments() {}

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof DeviceArguments) {
      DeviceArguments other = (DeviceArguments) obj;
      // Fields are compared in vendor, product, SKU order, and a null field equals only a null
      // field.
      if (vendorId == null ? other.vendorId == null : vendorId.equals(other.vendorId)) {
        if (productId == null ? other.productId == null : productId.equals(other.productId)) {
          if (skuId == null ? other.skuId == null : skuId.equals(other.skuId)) {
            return true;
          }
        }
      }
      return false;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    // Each step multiplies by 1000003 and XORs in the field's hash, using 0 for null, so equal
    // objects give equal hashes. The int arithmetic wraps silently on overflow.
    hash = hash * 1000003 ^ (vendorId == null ? 0 : vendorId.hashCode());
    hash = hash * 1000003 ^ (productId == null ? 0 : productId.hashCode());
    hash = hash * 1000003 ^ (skuId == null ? 0 : skuId.hashCode());
    return hash;
  }

  @Override
  public final String toString() {
    // Null fields print as "null".
    return "Arguments{vid=" + vendorId + ", pid=" + productId + ", skuId=" + skuId + "}";
  }

  public DeviceArguments(String vendorId, String productId, String skuId) {
    this.vendorId = vendorId;
    this.productId = productId;
    this.skuId = skuId;
  }
}
