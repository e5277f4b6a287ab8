package unnamed;

abstract class StartScreenNavigationBase extends StartScreenNavigation {
  public StartScreenNavigationBase() {
  }

  /**
   * Throwing null raises a NullPointerException when a variant lacks params.
   */
  @Override public ScreenReference params() {
    throw null;
  }
}
