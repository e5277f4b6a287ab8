/*
 * Actions a product event can carry, from adding a product to tooltips.
 */
package unnamed;

public enum ProductAction {
    ADD_PRODUCT,
    START_ASSIGN_SCREEN,
    UPDATE_PAGE_LOAD_TIME,
    SHOW_PERMISSION_TOOLTIP,
    DISMISS_PERMISSION_TOOLTIP
}
