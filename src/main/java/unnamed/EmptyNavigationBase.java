/*
 * Empty tag screen event base that overrides no member of TagScreenEvent.
 */
package unnamed;

abstract class EmptyNavigationBase extends TagScreenEvent {
  public EmptyNavigationBase() {
  }
}
