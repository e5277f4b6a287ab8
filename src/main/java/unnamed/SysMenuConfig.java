/*
 * Gson model holding one tag-details object, which stays null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SysMenuConfig {

  @SerializedName("tagDetails")
  public TagDetails tagDetails;
}
