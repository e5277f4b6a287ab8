/*
 * Gson model of one instruction step: a caption and its icon, both non-null by default.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class InstructionStep {

  @SerializedName("caption")
  public String caption = "";
  @SerializedName("icon")
  public Icon icon = new Icon();
}
