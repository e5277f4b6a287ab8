/*
 * Mutable holder of the same five strings as Arguments, with no methods.
 */
package unnamed;

public final class ArgumentsBuilder {
  public String vendorId;
  public String productId;
  public String skuId;
  public String action;
  public String triggerUuid;
}
