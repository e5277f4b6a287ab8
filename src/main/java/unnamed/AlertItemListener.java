/*
 * Turns a row-selected event into the new selection: the adapter's selectedAbility and the
 * SettingsState's selected option become the tapped item, hasSelection becomes true, and the whole
 * list is rebound.
 */
package unnamed;

/** Callback to handle item events posted by ItemViewModel2 */
public final class AlertItemListener implements EventListener {

  public final AbilityViewHolder viewHolder;

  public AlertItemListener(AbilityViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onEvent(Object rxEvent) {
    AbilityViewHolder viewHolder = this.viewHolder;
    ItemEvent event = (ItemEvent) rxEvent;
    switch (event.getAction()) {
      case ACTION_ALERT_ITEM_SELECTED:
        GestureOption newGesture = event.getItem();
        AbilityAdapter adapter = viewHolder.adapter;

        SettingsState listener = adapter.listener;
        // Without a listener nothing is recorded, not even on the adapter.
        if (listener != null) {

          adapter.selectedAbility = newGesture;
          listener.selected = adapter.selectedAbility;
          listener.hasSelection.setValue(true);

          viewHolder.adapter.notifyDataSetChanged();
        }
        break;

      default:
    }
  }
}
