/*
 * Kinds of AbilityAssignEvent; each event subclass returns one fixed constant from getType.
 */
package unnamed;

public enum AbilityAssignEventType {
  BACK,
  ASSIGN,
  UNASSIGN,
  ASSIGN_ABILITY,
  SHOW_LOCATION_PERMISSION_DIALOG,
  SHOW_CHANGE_SETTING_DIALOG,
  SHOW_PRIMER,
}
