/*
 * Mutable list item data; only type is fixed at construction, and the other fields start at Java
 * defaults.
 */
package unnamed;

public final class ItemInfo {

  public boolean enabled;
  public final int type;
  public String url;
  public boolean selected;
  public long timestamp;
  public String subtitle;
  public String title;
  public String sectionTitle;

  public ItemInfo(int type) {
    this.type = type;
  }
}
