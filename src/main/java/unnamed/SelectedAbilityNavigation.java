/*
 * ABILITY_SELECTED navigation carrying the chosen ability id. It compares, hashes and prints by
 * that id, and overrides the throwing getAbilityId of its base class.
 */
package unnamed;

public final class SelectedAbilityNavigation extends BaseAbilityNavigation {
  private final String abilityId;

  @Override
  public final AbilityNavigationKind getKind() {
    return AbilityNavigationKind.ABILITY_SELECTED;
  }

  @Override
  public final boolean equals(Object o) {
    // Matches any AbilityNavigation whose kind is ABILITY_SELECTED and whose id is equal; the id
    // must be non-null on this instance.
    if (o instanceof AbilityNavigation) {
      AbilityNavigation navigation = (AbilityNavigation) o;
      boolean isAbilitySelected = AbilityNavigationKind.ABILITY_SELECTED == navigation.getKind();
      boolean isAbilityIDEqual = abilityId.equals(navigation.getAbilityId());
      if (isAbilitySelected && isAbilityIDEqual) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return abilityId.hashCode();
  }

  @Override
  public final String toString() {
    String name = abilityId;
    StringBuilder builder =
        new StringBuilder(name.length() + 28).append("Navigation{abilitySelected=").append(name).append("}");
    return builder.toString();
  }

  public SelectedAbilityNavigation(String s) {
    abilityId = s;
  }

  @Override
  public final String getAbilityId() {
    return abilityId;
  }
}
