/*
 * Kinds of AskNavigation events, returned by getType and compared in equals.
 */
package unnamed;

public enum NavigationType2 {
  BACK,
  ASSIGN,
  UNASSIGN,
  DELETE_QUERY,
  REASSIGN,
  SCROLL,
  REFRESH,
  SHOW_SOFT_KEYBOARD
}
