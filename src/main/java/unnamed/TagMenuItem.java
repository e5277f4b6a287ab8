/*
 * Menu actions that TagMenuModel.getMenuAction reports for a tag.
 */
package unnamed;

public enum TagMenuItem {
    FORGET_TAG,
    HALT_UPDATES,
    TAG_VERSION,
    MORE_OPTIONS,
    RENAME,
    BACK;
}
