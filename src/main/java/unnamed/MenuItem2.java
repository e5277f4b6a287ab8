package unnamed;

/**
 * A menu item with a name, description, icons and values
 */
public abstract class MenuItem2 {

  @SerializedName(a = "itemName")
  public abstract String itemName();

  @SerializedName(a = "description")
  public abstract String description();

  @SerializedName(a = "activeIcon")
  public abstract Icon activeIcon();

  @SerializedName(a = "inactiveIcon")
  public abstract Icon inactiveIcon();

  @SerializedName(a = "itemValue")
  public abstract String itemValue();

  /**
   * Bound to the JSON key referencePath, although the accessor is named referenceValue.
   */
  @SerializedName(a = "referencePath")
  public abstract String referenceValue();

  /**
   * Returns a ConfigItemTypeAdapter, not an adapter named after this class.
   */
  public static TypeAdapter<MenuItem2> typeAdapter(Gson gson) {
    return new ConfigItemTypeAdapter(gson);
  }
}
