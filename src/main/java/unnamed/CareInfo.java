/*
 * Gson model pairing a description with an ordered list of instruction steps. Both default to
 * empty, so a missing key still reads as non-null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class CareInfo {

  @SerializedName("description")
  public String description = "";
  @SerializedName("instructions")
  public List<InstructionStep> instructions = new ArrayList<>();
}
