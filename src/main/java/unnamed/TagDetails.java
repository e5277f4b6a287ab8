/*
 * Gson model with a description, a title and an icon, all non-null by default.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TagDetails {

  @SerializedName("description")
  public String description = "";
  @SerializedName("title")
  public String title = "";
  @SerializedName("icon")
  public Icon icon = new Icon();
}
