package unnamed;

abstract class DoneNavigationBase extends NavigationEvent {

  public DoneNavigationBase() {
  }

  /**
   * Always throws NullPointerException. Subclasses that carry an item override this.
   */
  @Override public GestureOption getItem() {
    throw null;
  }
}
