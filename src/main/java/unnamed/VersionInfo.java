/*
 * Cloud model carrying a product list, an app version and a status string; fetch does nothing, and
 * the path and the dictionary are null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class VersionInfo extends CloudModel {

  /**
   * Stays null until setProducts is called, so getProducts can return null.
   */
  private List<ProductInfo> products = null;
  private AppVersion appVersion;
  private String status;

  public AppVersion getAppVersion() {
    return appVersion;
  }

  public List<ProductInfo> getProducts() {
    return products;
  }

  public void setAppVersion(AppVersion appVersion) {
    this.appVersion = appVersion;
  }

  public void setProducts(List<ProductInfo> products) {
    this.products = products;
  }

  @Override
  public void fetch() {}

  @Override
  public Map<String, Object> dictionaryValue() {
    return null;
  }

  @Override
  public String getPath() {
    return null;
  }


  /**
   * No method here assigns status, so through this class's own methods it reads null.
   */
  public String getStatus() {
    return status;
  }
}
