package unnamed;

public final class InferenceEntry {

  /**
   * Stored as an int here, while InferenceConfig keeps its id as a long.
   */
  @SerializedName(a = "inferenceId")
  public int inferenceId;
  @SerializedName(a = "displayName")
  public String displayName = "";
  @SerializedName(a = "firebaseKey")
  public String firebaseKey = "";
  @SerializedName(a = "icon")
  public Icon icon = new Icon();
}
