package unnamed;

/**
 * Each subclass overrides only its own accessor. Calling another throws
 * UnsupportedOperationException naming the action.
 */
abstract class FlagNavigationBase extends FlagNavigation {
  public FlagNavigationBase() {
  }

  @Override public AddressListener alwaysTogetherData() {
    throw new UnsupportedOperationException(this.action().toString());
  }

  @Override public MapLayoutReference mapLayoutParams() {
    throw new UnsupportedOperationException(this.action().toString());
  }

  @Override public boolean showMapsAlert() {
    throw new UnsupportedOperationException(this.action().toString());
  }
}
