/*
 * Camera event base whose params() throws a NullPointerException through throw null unless a
 * subclass overrides it.
 */
package unnamed;

abstract class StartScreenNavigationBase extends CameraEvent {
  public StartScreenNavigationBase() {
  }

  @Override public CameraParams params() {
    throw null;
  }
}
