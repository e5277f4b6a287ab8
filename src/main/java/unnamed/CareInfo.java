package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CareInfo {

  /**
   * Defaults keep description and instructions non-null unless they are set to null.
   */
  @SerializedName(a = "description")
  public String description = "";
  @SerializedName(a = "instructions")
  public List<InstructionStep> instructions = new ArrayList<>();
}
