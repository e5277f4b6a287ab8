/*
 * Tag list event base whose hasData() throws, naming action(), unless a subclass overrides it.
 */
package unnamed;

abstract class BooleanNavigationBase extends TagListEvent {
  public BooleanNavigationBase() {
  }

  @Override public boolean hasData() {
    throw new UnsupportedOperationException(this.action().toString());
  }
}
