/*
 * Single shared LOGIN_UBER screen action carrying no data. The private constructor leaves only
 * INSTANCE, so identity equality and the identity hash agree.
 */
package unnamed;

final class LoginUberAction extends AbilityActionBase {
  static final LoginUberAction INSTANCE = new LoginUberAction();

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "Navigation{loginUber}";
  }

  private LoginUberAction() {
    super();
  }

  @Override
  public final ScreenAction2 getAction() {
    return ScreenAction2.LOGIN_UBER;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
}
