/*
 * Navigation event carrying a freshly built ability list, which the view model emits after a gear
 * update. Equality checks the type and passes both lists to AccountsUtil.isEqual, and hashing uses
 * the list.
 */
package unnamed;

final class UpdateAbilityListNavigationEvent extends BaseNavigationEvent2 {
  private final ImmutableList<AbilityListState> abilityList;

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.UPDATE_ABILITY_LIST;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof NavigationEvent3) {
      NavigationEvent3 navigation = (NavigationEvent3) obj;
      // Checking the type first keeps getAbilityList from being called on other event types, where
      // BaseNavigationEvent2 makes it throw.
      if (NavigationEventType.UPDATE_ABILITY_LIST == navigation.getType() && AccountsUtil.isEqual(abilityList, navigation.getAbilityList())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return abilityList.hashCode();
  }

  @Override
  public final String toString() {
    String hashList = String.valueOf(abilityList);
    String name = "updateAbilityList";
    StringBuilder builder =
        new StringBuilder(String.valueOf(hashList).length() + 30).append("Navigation{").append(name).append("=").append(hashList).append("}");
    return builder.toString();
  }

  public UpdateAbilityListNavigationEvent(ImmutableList<AbilityListState> list) {
    abilityList = list;
  }

  @Override
  public final ImmutableList<AbilityListState> getAbilityList() {
    return abilityList;
  }
}
