package unnamed;

public final class InstructionStep {

  /**
   * Defaults keep caption and icon non-null unless they are set to null.
   */
  @SerializedName(a = "caption")
  public String caption = "";
  @SerializedName(a = "icon")
  public Icon icon = new Icon();
}
