/*
 * Click kinds a map click event can report, including opening place details.
 */
package unnamed;

public enum MapClickAction {
    MAP_ICON_CLICK,
    MORE_OPTION_CLICK,
    OPEN_DETAILS_PLACE
}
