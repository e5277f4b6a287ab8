/*
 * Single shared cancel event, emitted on InterruptionState.interruptions by a DialogButtonListener
 * in mode 0. That is the negative button of the interruption dialogs. The private constructor
 * allows only INSTANCE, and equality is by identity.
 */
package unnamed;

public final class CancelInterruptionNavigation extends NavigationInterruption {

  public static final CancelInterruptionNavigation INSTANCE = new CancelInterruptionNavigation();

  private CancelInterruptionNavigation() {}

  @Override
  public InterruptionType getInterruptionType() {
    return InterruptionType.CANCEL_INTERRUPTION;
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
    return "Navigation{cancelInterruption}";
  }
}
