/*
 * Default getGestureOption throws NullPointerException, so subclasses that carry an option
 * override it.
 */
package unnamed;

abstract class DoneNavigationBase extends ResultEvent {

  public DoneNavigationBase() {
  }

  @Override public GestureOption getGestureOption() {
    throw null;
  }
}
