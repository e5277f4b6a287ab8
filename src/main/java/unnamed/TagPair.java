package unnamed;

public final class TagPair {

  /**
   * Both fields start null, and this class has no setters for them.
   */
  @SerializedName(a = "pairTag")
  private TagFoundInfo pairTag;

  @SerializedName(a = "tagFound")
  private TagFoundInfo tagFound;

  public TagFoundInfo getPairTag() {
    return pairTag;
  }

  public TagFoundInfo getTagFound() {
    return tagFound;
  }

}
