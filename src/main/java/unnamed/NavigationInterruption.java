/*
 * Package-private base shared by the continue and cancel interruption singletons.
 */
package unnamed;

abstract class NavigationInterruption extends InterruptionEvent {
  public NavigationInterruption() {}
}
