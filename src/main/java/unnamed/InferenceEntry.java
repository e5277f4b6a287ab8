/*
 * Gson model for one inference: an integer id, a display name, a key string and an icon, each
 * taken from the JSON key in its annotation.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class InferenceEntry {

  @SerializedName("inferenceId")
  public int inferenceId;
  @SerializedName("displayName")
  public String displayName = "";
  @SerializedName("firebaseKey")
  public String firebaseKey = "";
  @SerializedName("icon")
  public Icon icon = new Icon();
}
