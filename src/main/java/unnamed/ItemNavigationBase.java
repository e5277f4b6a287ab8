/*
 * Default getItem throws NullPointerException, so subclasses that carry an item override it.
 */
package unnamed;

abstract class ItemNavigationBase extends ItemEvent {

  public ItemNavigationBase() {
  }

  @Override public GestureOption getItem() {
    throw null;
  }
}
