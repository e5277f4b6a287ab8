/*
 * A single shared BACK screen action with no data; equality and hashing go by identity, so
 * INSTANCE equals only itself.
 */
package unnamed;

/** 
 * Navigation action for going back.
 */
final class BackAction extends NavigationAction2 {
  static final BackAction INSTANCE = new BackAction();

  @Override public final ScreenAction getAction() {
    return ScreenAction.BACK;
  }

  @Override public final int hashCode() {
    return System.identityHashCode(this);
  }

  /**
   * Private so that INSTANCE stays the sole object.
   */
  private BackAction() { }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  @Override public final String toString() {
    return "Navigation{back}";
  }
}
