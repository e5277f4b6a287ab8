/*
 * Kinds of AbilityNavigation; ability selection is the only one.
 */
package unnamed;

public enum AbilityNavigationKind {
  ABILITY_SELECTED
}
