/*
 * Tag list event for START_SCREEN that carries one boolean, read back through hasData().
 */
package unnamed;

public final class NavigationStartScreenBoolean extends BooleanNavigationBase {
  private final boolean enabled;

  public NavigationStartScreenBoolean(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Overrides the base version, which throws, and returns the flag given to the constructor.
   */
  @Override public final boolean hasData() {
    return this.enabled;
  }

  @Override public final TagListAction action() {
    return TagListAction.START_SCREEN;
  }

  @Override public final String toString() {
    return "Navigation{" + "startScreen=" + this.enabled + "}";
  }

  @Override public final int hashCode() {
    // Uses the same values as Boolean.hashCode: new NavigationStartScreenBoolean(true) hashes to
    // 1231, and false gives 1237.
    return this.enabled ? 1231 : 1237;
  }

  @Override public final boolean equals(Object o) {
    // Matches any TagListEvent of this action whose hasData() is equal.
    return o instanceof TagListEvent && action() == ((TagListEvent)o).action() && this.enabled == ((TagListEvent)o).hasData();
  }
}
