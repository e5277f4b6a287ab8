/*
 * Navigation targets from the tag screens, from tag details through to closing.
 */
package unnamed;

public enum TagNavigationKind {
    LAUNCH_TAG_DETAILS,
    LAUNCH_ADD_TAG,
    RECONNECT_SNAP_TAG,
    FORGET_TAG,
    CLOSE
}
