/*
 * Default for navigations without an id: getAbilityId throws NullPointerException.
 */
package unnamed;

abstract class BaseAbilityNavigation extends AbilityNavigation {
  @Override
  public String getAbilityId() {
    throw null;
  }
}
