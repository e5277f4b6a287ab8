/*
 * Toggles a test run for one query row. Each click flips the item's pending flag, swaps the button
 * image, and starts or stops the assistant through AssistantLauncher. A start passes the adapter's
 * userId and query, plus a one-element list holding this row's label.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

/** Click listener of toggle test button. */
public final class ToggleTestClickListener implements View.OnClickListener {
  public final AskMeListAdapter adapter;
  public final ChoiceState item;
  public final ItemViewHolder3 holder;

  public ToggleTestClickListener(AskMeListAdapter adapter, ChoiceState item, ItemViewHolder3 holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    String query = item.label;
    // A null or empty label returns at once, leaving pending and the button image unchanged.
    if (TextUtils.isEmpty(query)) {
      return;
    }
    if (item.pending) {
      holder.actionButton.setImageResource(R.drawable.ic_action_idle);
      AssistantLauncher.launchStopAssistant();
      item.pending = false;
    } else {
      holder.actionButton.setImageResource(R.drawable.ic_action_pending);
      AssistantLauncher.launchAssistant(adapter.userId, adapter.query,
          ListUtils.of(new String[] {query}), false);
      item.pending = true;

      // logging for start test action
      GearItem gear = GearManager.getInstance().getGearBySerial(adapter.userId);
      if (gear != null) {
        AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(
            gear.garment.getVendorId(),
            gear.garment.getProductId(),
            gear.garment.getSku(),
            "Ability_ask_me_tested",
            "",
            ""));
      }
    }
  }
}
