/*
 * getCount() defaults to throw null, which raises NullPointerException unless a subclass overrides
 * it.
 */
package unnamed;

abstract class ViewAllSelectedNavigationBase extends ViewAllEvent {
  public ViewAllSelectedNavigationBase() {
    super();
  }

  @Override
  public int getCount() {
    throw null;
  }

}
