/*
 * Three actions that a list screen outcome can carry, read through ListOutcome.getAction.
 */
package unnamed;

public enum ListScreenAction {
  BACK,
  HELP,
  LIST_TAG
}
