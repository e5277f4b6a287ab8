/*
 * Event from an ability list row; getKind tells what happened.
 */
package unnamed;

public abstract class AbilityNavigation {
  public abstract AbilityNavigationKind getKind();

  public abstract String getAbilityId();
}
