/*
 * A single shared LAUNCH_ADD_TAG tag navigation carrying no data. Because the constructor is
 * private, INSTANCE is the only object, and identity comparison is enough for equals and hashCode.
 */
package unnamed;

/** 
 * Navigation action that launches the add tag flow.
 */
public final class LaunchAddTagAction extends NavigationBaseNoTargets {
  public static final LaunchAddTagAction INSTANCE = new LaunchAddTagAction();

  @Override public final TagNavigationKind type() {
    return TagNavigationKind.LAUNCH_ADD_TAG;
  }

  @Override public final int hashCode() {
    return System.identityHashCode(this);
  }

  private LaunchAddTagAction() { }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  @Override public final String toString() {
    return "Navigation{launchAddTag}";
  }
}
