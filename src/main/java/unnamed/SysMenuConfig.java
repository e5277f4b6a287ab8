package unnamed;

public final class SysMenuConfig {

  /**
   * Unlike the fields in sibling classes, tagDetails has no default and may be null.
   */
  @SerializedName(a = "tagDetails")
  public TagDetails tagDetails;
}
