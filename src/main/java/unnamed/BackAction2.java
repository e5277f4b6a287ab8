/*
 * Stateless BACK screen action kept as one shared instance, so equality is identity and hashCode
 * is the identity hash.
 */
package unnamed;

public final class BackAction2 extends AbilityActionBase {
  public static final BackAction2 INSTANCE = new BackAction2();

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "Navigation{back}";
  }

  private BackAction2() {
    super();
  }

  @Override
  public final ScreenAction2 getAction() {
    return ScreenAction2.BACK;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
}
