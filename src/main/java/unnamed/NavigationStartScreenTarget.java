/*
 * Camera event for START_SCREEN that carries a CameraParams, replacing the base's params(), which
 * throws.
 */
package unnamed;

/**
 * Carries a CameraParams through params().
 */
public final class NavigationStartScreenTarget extends StartScreenNavigationBase {
  private final CameraParams payload;

  public NavigationStartScreenTarget(CameraParams payload) {
    this.payload = payload;
  }

  @Override public final CameraParams params() {
    return this.payload;
  }

  @Override public final CameraAction screen() {
    return CameraAction.START_SCREEN;
  }

  @Override public final String toString() {
    return "Navigation{" + "startScreen=" + this.payload + "}";
  }

  @Override public final int hashCode() {
    // The hash comes from the params alone because screen() is fixed; a null payload makes this
    // throw NullPointerException.
    return this.payload.hashCode();
  }

  /**
   * Matches any CameraEvent with the same screen and equal params.
   */
  @Override public final boolean equals(Object o) {
    // The screen() comparison short-circuits, so params() is only called on the other event once
    // its screen matches.
    return o instanceof CameraEvent && screen() == ((CameraEvent)o).screen() && this.payload.equals(((CameraEvent)o).params());
  }
}
