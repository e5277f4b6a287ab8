/*
 * The four actions a PairOutcome can report through getAction.
 */
package unnamed;

public enum PairScreenAction {
  BACK,
  HELP,
  UJT_NOT_FOUND,
  PAIR
}
