/*
 * Binds SettingItemModel rows. Each switch's state comes from checkedStates, keyed by position,
 * and the row's spoken description comes from item.checked. Enabled rows get a row click that
 * toggles the switch and a SwitchCheckListener that updates checkedStates and applies the setting
 * through listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter for the settings view.
 */
public final class SettingsAdapter extends RecyclerView.Adapter {

    public final List<SettingItemModel> items;
    public final SparseBooleanArray checkedStates;
    public ItemActionListener2 listener;

    public SettingsAdapter() {
        items = new ArrayList<>();
        checkedStates = new SparseBooleanArray();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingViewHolder viewHolder = (SettingViewHolder) holder;
        SettingItemModel item = items.get(position);

        viewHolder.titleView.setText(item.name);
        viewHolder.subtitleView.setText(item.description);
        // SparseBooleanArray.get returns false for a missing key, so a position with no recorded
        // toggle shows off. Because the states are keyed by position, inserting or removing items
        // shifts them onto other rows.
        viewHolder.toggleSwitch.setChecked(checkedStates.get(position));
        // The switch is hidden from accessibility services. The row's content description states
        // on or off instead, and tapping the row toggles the switch.
        viewHolder.toggleSwitch.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        if (item.enabled) {
            viewHolder.rowContainer.setOnClickListener(new SwitchRowClickListener(viewHolder));
            // The new listener captures this position and item, replacing the one left on a
            // recycled holder.
            viewHolder.toggleSwitch.toggleListener = new SwitchCheckListener(this, viewHolder, item, position);
        } else {
            viewHolder.rowContainer.setOnClickListener(null);
        }

        viewHolder.rowContainer.setEnabled(item.enabled);
        viewHolder.toggleSwitch.setEnabled(item.enabled);

        // The spoken state is taken from item.checked here, while SwitchCheckListener later
        // rewrites it from the switch's own checked value.
        String stateDescription = item.checked
                ? viewHolder.itemView.getContext().getString(R.string.on_state)
                : viewHolder.itemView.getContext().getString(R.string.off_state);

        // The description reads state, name and description, each separated by ". ", for example
        // "<on>. Name. Detail".
        viewHolder.itemView.setContentDescription(stateDescription + ". " + item.name + ". " + item.description);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.settings_list_item, parent, false);
        return new SettingViewHolder(itemView);
    }
}
