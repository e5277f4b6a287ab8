/*
 * Single shared continue event, emitted on InterruptionState.interruptions by a
 * DialogButtonListener with a non-zero mode. That is the positive button of the interruption
 * dialogs. Only INSTANCE exists, and equality is by identity.
 */
package unnamed;

public final class ContinueInterruptionNavigation extends NavigationInterruption {

  public static final ContinueInterruptionNavigation INSTANCE = new ContinueInterruptionNavigation();

  private ContinueInterruptionNavigation() {}

  @Override
  public InterruptionType getInterruptionType() {
    return InterruptionType.CONTINUE_INTERRUPTION;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(this);
  }

  @Override
  public boolean equals(Object o) {
    return o == this;
  }

  @Override
  public String toString() {
    return "Navigation{continueInterruption}";
  }
}
