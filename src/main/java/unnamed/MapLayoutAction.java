/*
 * Actions a map layout event can carry, including fetching an address.
 */
package unnamed;

public enum MapLayoutAction {
    FETCH_ALWAYS_TOGETHER_ADDRESS,
    MAP_LAYOUT_ON_CLICK,
    START_SCREEN
}
