/*
 * Gson model pairing a description with an icon; both start non-null, as an empty string and a new
 * Icon.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DetailsInfo {

  @SerializedName("description")
  public String description = "";
  @SerializedName("icon")
  public Icon icon = new Icon();
}
