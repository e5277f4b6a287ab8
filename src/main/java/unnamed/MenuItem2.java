/*
 * Abstract menu item exposing a name, a description, active and inactive icons, a value and a
 * reference path as accessors annotated with JSON keys. typeAdapter supplies the Gson adapter that
 * handles it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A menu item with a name, description, icons and values
 */
public abstract class MenuItem2 {

  @SerializedName("itemName")
  public abstract String itemName();

  @SerializedName("description")
  public abstract String description();

  @SerializedName("activeIcon")
  public abstract Icon activeIcon();

  @SerializedName("inactiveIcon")
  public abstract Icon inactiveIcon();

  @SerializedName("itemValue")
  public abstract String itemValue();

  /**
   * The accessor is named referenceValue, but its JSON key is "referencePath".
   */
  @SerializedName("referencePath")
  public abstract String referenceValue();

  public static TypeAdapter<MenuItem2> typeAdapter(Gson gson) {
    return new ConfigItemTypeAdapter(gson);
  }
}
