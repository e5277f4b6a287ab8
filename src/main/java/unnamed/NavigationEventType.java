/*
 * Kinds of NavigationEvent3; each event subclass returns one constant.
 */
package unnamed;

public enum NavigationEventType {
  BACK, OPEN_ABILITY_CONFIG_FRAGMENT, UPDATE_ABILITY_ASSIGNED_ITEM, UPDATE_ABILITY_LIST
}
