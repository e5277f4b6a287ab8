/*
 * Immutable concrete AnalyticsEvent holding six nullable strings, with value-based equality,
 * hashing and a readable toString over all six fields.
 */
package unnamed;

@SuppressWarnings("all")
final class AnalyticsEventImpl extends AnalyticsEvent {

  private final String vendorId;
  private final String productId;
  private final String skuId;
  private final String category;
  private final String action;
  private final String value;

  /**
   * Equal to any AnalyticsEvent, not only this class, when all six fields match; the other
   * object's fields are read through its accessors, and two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnalyticsEvent) {
      AnalyticsEvent that = (AnalyticsEvent) o;
      return ((this.vendorId == null) ? (that.vendorId() == null) : this.vendorId.equals(that.vendorId()))
           && ((this.productId == null) ? (that.productId() == null) : this.productId.equals(that.productId()))
           && ((this.skuId == null) ? (that.skuId() == null) : this.skuId.equals(that.skuId()))
           && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
           && ((this.action == null) ? (that.action() == null) : this.action.equals(that.action()))
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * the field's hash, with null hashing to 0; equal events therefore hash alike, and int overflow
   * simply wraps.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (vendorId == null) ? 0 : this.vendorId.hashCode();
    h *= 1000003;
    h ^= (productId == null) ? 0 : this.productId.hashCode();
    h *= 1000003;
    h ^= (skuId == null) ? 0 : this.skuId.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : this.category.hashCode();
    h *= 1000003;
    h ^= (action == null) ? 0 : this.action.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : this.value.hashCode();
    return h;
  }

  /**
   * Prints the fields in declaration order; a null field appears as the word null.
   */
  @Override
  public String toString() {
    return "AnalyticsEvent{"
        + "vendorId=" + vendorId + ", "
        + "productId=" + productId + ", "
        + "skuId=" + skuId + ", "
        + "category=" + category + ", "
        + "action=" + action + ", "
        + "value=" + value
        + "}";
  }

  /**
   * Stores the arguments as given, without checks; any of them may be null.
   */
  public AnalyticsEventImpl(
      String vendorId,
      String productId,
      String skuId,
      String category,
      String action,
      String value) {
    this.vendorId = vendorId;
    this.productId = productId;
    this.skuId = skuId;
    this.category = category;
    this.action = action;
    this.value = value;
  }

  /**
   * Accessors return the stored references unchanged.
   */
  @Override
  public String vendorId() {
    return vendorId;
  }

  @Override
  public String productId() {
    return productId;
  }

  @Override
  public String skuId() {
    return skuId;
  }

  @Override
  public String category() {
    return category;
  }

  @Override
  public String action() {
    return action;
  }

  @Override
  public String value() {
    return value;
  }

}
