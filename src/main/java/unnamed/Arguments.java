/*
 * Value object for the five strings naming an action, a trigger and a product, with equals,
 * hashCode and toString covering all five.
 */
package unnamed;

public final class Arguments {
  public String action;
  public String triggerUuid;
  public String vendorId;
  public String productId;
  public String skuId;

  public Arguments() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Arguments) {
      Arguments other = (Arguments) o;
      // All five fields must be non-null here and in hashCode, because a method is called on each
      // of them. Only another Arguments can be equal.
      if (action.equals(other.action) && triggerUuid.equals(other.triggerUuid)
          && vendorId.equals(other.vendorId) && productId.equals(other.productId)
          && skuId.equals(other.skuId)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by XOR and then multiplied by 1000003 (0xf4243 is the same constant
    // in hex), with int overflow wrapping, so the order of the fields changes the result.
    return ((((action.hashCode() ^ 0xf4243) * 1000003 ^ triggerUuid.hashCode()) * 1000003
        ^ vendorId.hashCode()) * 1000003 ^ productId.hashCode()) * 1000003 ^ skuId.hashCode();
  }

  @Override
  public final String toString() {
    return "Arguments{action=" + action + ", triggerUUID=" + triggerUuid + ", vendorId=" + vendorId
        + ", productId=" + productId + ", skuId=" + skuId + "}";
  }

  public Arguments(
      String action, String triggerUuid, String vendorId, String productId, String skuId) {
    this.action = action;
    this.triggerUuid = triggerUuid;
    this.vendorId = vendorId;
    this.productId = productId;
    this.skuId = skuId;
  }
}
