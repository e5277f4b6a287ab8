package unnamed;

public final class TagDetails {

  /**
   * Defaults keep description, title and icon non-null unless they are set to null.
   */
  @SerializedName(a = "description")
  public String description = "";
  @SerializedName(a = "title")
  public String title = "";
  @SerializedName(a = "icon")
  public Icon icon = new Icon();
}
