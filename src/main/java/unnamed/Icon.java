package unnamed;

/** An image named by the cloud's product content: the URL (or name) of its source. */
public final class Icon {
  @SerializedName(a = "src")
  public String src = "";
}
