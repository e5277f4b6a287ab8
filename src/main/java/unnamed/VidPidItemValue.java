package unnamed;

/**
 * Concrete {@link VidPidItem} created by {@link VidPidItemTypeAdapter}
 */
final class VidPidItemValue extends BaseVidPidItem {
  /**
   * Holds the vid and pid read by the adapter, and either may be null.
   */
  public VidPidItemValue(String vid, String pid) {
    super(vid, pid);
  }
}
