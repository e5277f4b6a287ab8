/*
 * Gson model of two TagFoundInfo values filled from JSON. There are no setters, so each stays null
 * when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TagPair {

  @SerializedName("pairTag")
  private TagFoundInfo pairTag;

  @SerializedName("tagFound")
  private TagFoundInfo tagFound;

  public TagFoundInfo getPairTag() {
    return pairTag;
  }

  public TagFoundInfo getTagFound() {
    return tagFound;
  }

}
