/*
 * Single shared DISMISS_SNACK_BAR screen action with no payload. Every accessor from
 * AbilityActionBase throws for it, and equality is by reference, matching the identity hash.
 */
package unnamed;

final class DismissSnackBarAction extends AbilityActionBase {
  static final DismissSnackBarAction INSTANCE = new DismissSnackBarAction();

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "Navigation{dismissSnackBar}";
  }

  private DismissSnackBarAction() {
    super();
  }

  @Override
  public final ScreenAction2 getAction() {
    return ScreenAction2.DISMISS_SNACK_BAR;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
}
