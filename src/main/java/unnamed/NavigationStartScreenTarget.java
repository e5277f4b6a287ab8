package unnamed;

/**
 * Carries a ScreenReference through params().
 */
public final class NavigationStartScreenTarget extends StartScreenNavigationBase {
  private final ScreenReference payload;

  public NavigationStartScreenTarget(ScreenReference payload) {
    this.payload = payload;
  }

  @Override public final ScreenReference params() {
    return this.payload;
  }

  @Override public final StartScreenNavigationKind screen() {
    return StartScreenNavigationKind.START_SCREEN;
  }

  /**
   * Prints like the other start-screen variants, so this text alone does not tell them apart.
   */
  @Override public final String toString() {
    return "Navigation{" + "startScreen=" + this.payload + "}";
  }

  /**
   * A null payload makes this and equals throw.
   */
  @Override public final int hashCode() {
    return this.payload.hashCode();
  }

  /**
   * Matches any StartScreenNavigation with the same screen and equal params.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof StartScreenNavigation && screen() == ((StartScreenNavigation)o).screen() && this.payload.equals(((StartScreenNavigation)o).params());
  }
}
