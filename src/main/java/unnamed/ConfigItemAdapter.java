/*
 * Lists light-pattern choices for TagLightConfigFragment, marking the row whose output equals the
 * fragment's current patternId as selected, with its active icon and a check mark. Rows are
 * rebound through notifyDataSetChanged after setItems or after a click, and each bind attaches a
 * ConfigItemClickListener that changes the pattern.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ConfigItemAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    /**
     * Adapter-owned list; setItems replaces its contents rather than keeping the caller's list.
     */
    public final List<TagLightColor> items = new ArrayList();
    final TagLightConfigFragment owner;

    public ConfigItemAdapter(TagLightConfigFragment tagLightConfigFragment, Context context, List<TagLightColor> list) {
        this.owner = tagLightConfigFragment;
        setItems(list);
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Clears and refills the list, then refreshes every row; an empty list leaves the adapter with
     * no rows.
     */
    public final void setItems(List<TagLightColor> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ConfigItemViewHolder configItemViewHolder = (ConfigItemViewHolder) viewHolder;
        TagLightColor tagLightColor = configItemViewHolder.adapter.items.get(i);
        // A null entry skips all binding for that position.
        if (tagLightColor != null) {
            configItemViewHolder.nameText.setText(tagLightColor.name);
            // Hides the indicator only on the last row: with three items, position 2 hides it and
            // positions 0 and 1 show it.
            configItemViewHolder.selectedIndicator.setVisibility(configItemViewHolder.adapter.getItemCount() == i + 1 ? 8 : 0);
            if (tagLightColor.output == configItemViewHolder.adapter.owner.patternId) {
                configItemViewHolder.itemView.setSelected(true);
                ImageRequest request = ImageLoader.from(configItemViewHolder.iconView.getContext()).load(tagLightColor.activeIcon);
                request.placeholder(R.drawable.ic_light_placeholder);
                request.into(configItemViewHolder.iconView);
                configItemViewHolder.checkIcon.setVisibility(0);
                // Runs on every bind of the selected row, so each rebind, such as the one after a
                // click, shows the toast again.
                configItemViewHolder.adapter.owner.showToast(tagLightColor.name);
            } else {
                configItemViewHolder.itemView.setSelected(false);
                ImageRequest request2 = ImageLoader.from(configItemViewHolder.iconView.getContext()).load(tagLightColor.inactiveIcon);
                request2.placeholder(R.drawable.ic_light_placeholder);
                request2.into(configItemViewHolder.iconView);
                configItemViewHolder.checkIcon.setVisibility(8);
            }
            configItemViewHolder.itemView.setOnClickListener(new ConfigItemClickListener(configItemViewHolder, tagLightColor));
            // The description is the name, a period and space, then the unselected label only for
            // unselected rows; a selected row named Glow reads "Glow. ".
            String str = configItemViewHolder.itemView.isSelected() ? "" : configItemViewHolder.adapter.owner.getString(R.string.accessibility_ability_unselected_text);
            View view = configItemViewHolder.itemView;
            String str2 = tagLightColor.name;
            int length = str2.length();
            int length2 = String.valueOf(str).length();
            StringBuilder sb = new StringBuilder(length + 2 + length2);
            sb.append(str2);
            sb.append(". ");
            sb.append(str);
            view.setContentDescription(sb.toString());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ConfigItemViewHolder(this, this.inflater.inflate(R.layout.config_view_item, viewGroup, false));
    }
}
