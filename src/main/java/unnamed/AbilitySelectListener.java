/*
 * Reacts to navigation events from the ability list: an ABILITY_SELECTED event opens the screen
 * for its ability id through the owner adapter's presenter, and every other kind is ignored.
 */
package unnamed;

/** Handles ability selection events */
public final class AbilitySelectListener implements EventListener {

  public final ItemListAdapter3 owner;

  public AbilitySelectListener(ItemListAdapter3 owner) {
    this.owner = owner;
  }

  @Override
  public final void onEvent(Object rxEvent) {
    int holderType = AbilityListViewHolder.VIEW_TYPE;
    AbilityNavigation event = (AbilityNavigation) rxEvent;
    switch (event.getKind()) {
      case ABILITY_SELECTED:
        AbilityAssignHandler presenter = owner.presenter;
        // Without a presenter the selection is dropped.
        if (presenter != null) {
          String abilityId = event.getAbilityId();
          ((AbilityAssignViewModel) presenter).navigateToFragment(abilityId);
        }
        break;

      default:
    }
  }
}
