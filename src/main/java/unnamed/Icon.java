package unnamed;

import com.google.gson.annotations.SerializedName;

/** An image named by the cloud's product content: the URL (or name) of its source. */
public final class Icon {
  @SerializedName("src")
  public String src = "";
}
