/*
 * Base type for debug menu entries: a menu title and the action to run when it is chosen.
 */
package unnamed;

abstract class DebugItem {
  public abstract String getTitle();

  public abstract void execute();
}
