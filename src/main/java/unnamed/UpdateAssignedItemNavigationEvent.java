/*
 * Navigation event carrying the assignment event, emitted on the catalog screen so the list can
 * update the assigned item; equality and hashing follow that item.
 */
package unnamed;

final class UpdateAssignedItemNavigationEvent extends BaseNavigationEvent2 {
  private final AbilityAssignedEvent item;

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.UPDATE_ABILITY_ASSIGNED_ITEM;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof NavigationEvent3) {
      NavigationEvent3 navigation = (NavigationEvent3) obj;
      boolean isListUpdated =
          NavigationEventType.UPDATE_ABILITY_ASSIGNED_ITEM == navigation.getType();
      // Both the type and the carried item must match, and item must be non-null on this instance.
      boolean isItemEqual = item.equals(navigation.getAssignedItem());
      if (isListUpdated && isItemEqual) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return item.hashCode();
  }

  @Override
  public final String toString() {
    String hashItem = String.valueOf(item);
    String name = "updateAbilityAssignedItem";
    StringBuilder builder =
        new StringBuilder(String.valueOf(hashItem).length() + 38).append("Navigation{").append(name).append("=").append(hashItem).append("}");
    return builder.toString();
  }

  public UpdateAssignedItemNavigationEvent(AbilityAssignedEvent assignedItem) {
    item = assignedItem;
  }

  @Override
  public final AbilityAssignedEvent getAssignedItem() {
    return item;
  }
}
