package unnamed;

public final class DetailsInfo {

  /**
   * Defaults keep description and icon non-null unless they are set to null.
   */
  @SerializedName(a = "description")
  public String description = "";
  @SerializedName(a = "icon")
  public Icon icon = new Icon();
}
