package unnamed;

/**
 * A model that contains vendor id and product id
 */
public abstract class VidPidItem {

  @SerializedName(a = "vid")
  public abstract String vid();

  @SerializedName(a = "pid")
  public abstract String pid();

  /**
   * Reading with this adapter yields a VidPidItemValue.
   */
  public static TypeAdapter<VidPidItem> typeAdapter(Gson gson) {
    return new VidPidItemTypeAdapter(gson);
  }
}
