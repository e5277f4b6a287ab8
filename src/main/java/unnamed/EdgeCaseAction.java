/*
 * The actions that EdgeCase objects return from getAction.
 */
package unnamed;

public enum EdgeCaseAction {
  SWITCH_ACCOUNT,
  ADD_PRODUCT,
}
