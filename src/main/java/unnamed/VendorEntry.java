/*
 * Builds one vendor record from a map entry: the key is the vendor id, and only the first entry of
 * the nested "product" map becomes its ProductEntry.
 */
package unnamed;

import java.util.Map;

public final class VendorEntry {
  private static final String PRODUCT_TAG = "product";

  public String vendorId;
  public ProductEntry product;

  public static VendorEntry createWithMap(Map.Entry<String, Object> vendorEntry) {
    VendorEntry venEntry = new VendorEntry();
    venEntry.vendorId = vendorEntry.getKey();
    Map<String, Object> vendorValue = (Map<String, Object>) vendorEntry.getValue();
    Map<String, Object> product = (Map<String, Object>) vendorValue.get(PRODUCT_TAG);
    // Uses whichever entry the product map's iterator yields first. An empty map makes next()
    // throw NoSuchElementException.
    venEntry.product = ProductEntry.createWithMap(product.entrySet().iterator().next());
    return venEntry;
  }

  @Override
  protected VendorEntry clone() {
    VendorEntry newVendorEntry = new VendorEntry();
    newVendorEntry.vendorId = this.vendorId;
    // Needs product to be set. The copy gets its own ProductEntry with its own inference list.
    newVendorEntry.product = this.product.clone();
    return newVendorEntry;
  }
}
