/*
 * Top of the vendor tree. createWithMap turns each entry of a vendor map into a VendorEntry, which
 * builds its ProductEntry and that product's InferenceConfig list. getPath returns
 * "config/product/vendor", which each constructor call writes into a static field shared by all
 * instances. clone copies each vendor entry deeply.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VendorCollection extends CloudModel {

  private final String vendor;

  private final String config;

  private final String product;

  public List<VendorEntry> vendorList;

  private static String databasePath;

  public VendorCollection() {
    vendorList = new ArrayList<>();
    vendor = "vendor";
    product = "product";
    config = "config";
    databasePath = config + "/" + product + "/" + vendor;
  }

  @Override
  public void fetch() {
  }

  @Override
  public Map<String, Object> dictionaryValue() {
    return null;
  }

  @Override
  public String getPath() {
    return databasePath;
  }

  public static VendorCollection createWithMap(HashMap<String, Object> vendorMap) {
    VendorCollection venCollection = new VendorCollection();
    // The list follows the map's iteration order. Each value must be a map holding a "product"
    // map, as VendorEntry expects.
    for (Map.Entry<String, Object> entry : vendorMap.entrySet()) {
      fillVendorMap(entry, venCollection);
    }
    return venCollection;
  }

  private static void fillVendorMap(Map.Entry<String, Object> entry, VendorCollection venCollection) {
    venCollection.vendorList.add(VendorEntry.createWithMap(entry));
  }

  @Override
  public VendorCollection clone() {
    VendorCollection newVendorCollection = new VendorCollection();
    newVendorCollection.vendorList = new ArrayList<>();
    for (VendorEntry vendor : vendorList) {
      newVendorCollection.vendorList.add(vendor.clone());
    }
    return newVendorCollection;
  }
}
