/*
 * Single shared CLEAR_APP_DATA settings action under AbstractNavigation3. It holds no data, so it
 * uses reference equality and the identity hash. These agree because the private constructor
 * allows only INSTANCE.
 */
package unnamed;

final class ClearAppDataAction extends AbstractNavigation3 {
  static final ClearAppDataAction INSTANCE = new ClearAppDataAction();

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "Navigation{clearAppData}";
  }

  private ClearAppDataAction() {
    super();
  }

  @Override
  public final SettingsAction getAction() {
    return SettingsAction.CLEAR_APP_DATA;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
}
