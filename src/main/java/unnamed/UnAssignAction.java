/*
 * A single shared UNASSIGN screen action with no payload. The private constructor leaves INSTANCE
 * as the only object, so equals and hashCode compare identity.
 */
package unnamed;

/** 
 * Navigation action that unassigns.
 */
public final class UnAssignAction extends NavigationAction2 {
  public static final UnAssignAction INSTANCE = new UnAssignAction();

  @Override public final ScreenAction getAction() {
    return ScreenAction.UNASSIGN;
  }

  @Override public final int hashCode() {
    return System.identityHashCode(this);
  }

  private UnAssignAction() { }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  @Override public final String toString() {
    return "Navigation{unAssign}";
  }
}
