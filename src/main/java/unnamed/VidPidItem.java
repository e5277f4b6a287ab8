package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A model that contains vendor id and product id
 */
public abstract class VidPidItem {

  @SerializedName("vid")
  public abstract String vid();

  @SerializedName("pid")
  public abstract String pid();

  /**
   * Reading with this adapter yields a VidPidItemValue.
   */
  public static TypeAdapter<VidPidItem> typeAdapter(Gson gson) {
    return new VidPidItemTypeAdapter(gson);
  }
}
