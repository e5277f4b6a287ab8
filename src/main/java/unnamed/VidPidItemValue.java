package unnamed;

/**
 * Concrete {@link VidPidItem} created by {@link VidPidItemTypeAdapter}
 */
final class VidPidItemValue extends VidPidItemImpl {
  /**
   * Holds the vid and pid read by the adapter; both are required.
   */
  public VidPidItemValue(String vid, String pid) {
    super(vid, pid);
  }
}
