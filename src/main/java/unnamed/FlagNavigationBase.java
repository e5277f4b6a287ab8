/*
 * Map layout event base whose three payload accessors each throw UnsupportedOperationException
 * naming action(); a subclass overrides the one its payload fills, and the other two keep
 * throwing.
 */
package unnamed;

abstract class FlagNavigationBase extends MapLayoutEvent {
  public FlagNavigationBase() {
  }

  @Override public SavedLocation alwaysTogetherData() {
    throw new UnsupportedOperationException(this.action().toString());
  }

  @Override public MapLayoutParams mapLayoutParams() {
    throw new UnsupportedOperationException(this.action().toString());
  }

  @Override public boolean showMapsAlert() {
    throw new UnsupportedOperationException(this.action().toString());
  }
}
