/*
 * Single shared SWITCH_ACCOUNT edge case. The private constructor allows only INSTANCE, and equals
 * and hashCode use identity, so comparisons are reference checks.
 */
package unnamed;

public final class SwitchAccountEdgeCase extends EdgeCase {

  public static final SwitchAccountEdgeCase INSTANCE = new SwitchAccountEdgeCase();

  private SwitchAccountEdgeCase() {}
  @Override
  public EdgeCaseAction getAction() {
    return EdgeCaseAction.SWITCH_ACCOUNT;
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
    return "EdgeCase{switchAccount}";
  }
}
