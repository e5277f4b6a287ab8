/*
 * ItemEvent of type ACTION_ALERT_ITEM_SELECTED that carries the chosen GestureOption.
 */
package unnamed;

public final class ItemSelectedNavigation extends ItemNavigationBase {

  private final GestureOption item;

  @Override public final ItemEventType getAction() {
    return ItemEventType.ACTION_ALERT_ITEM_SELECTED;
  }

  @Override
  public final boolean equals(Object o) {
    // Any ItemEvent with this action and an equal item counts as equal, whatever its class.
    // hashCode uses the item alone to stay consistent with this, and item must be non-null.
    if (o instanceof ItemEvent) {
      ItemEvent other = (ItemEvent) o;
      if (ItemEventType.ACTION_ALERT_ITEM_SELECTED == other.getAction() && item.equals(other.getItem())) {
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
    return "Navigation{actionAlertItemSelected=" + item + "}";
  }

  public ItemSelectedNavigation(GestureOption item) {
    this.item = item;
  }

  @Override public final GestureOption getItem() {
    return item;
  }
}
