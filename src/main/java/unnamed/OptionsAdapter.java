/*
 * Lists keyboard key options as icons or as text. The entry whose keyValue equals selectedPosition
 * is highlighted with a white tint or text, a check mark and the selected background.
 * OptionViewHolder changes selectedPosition through the listener on click. The default of -1
 * highlights nothing unless some key uses that value.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class OptionsAdapter extends RecyclerView.Adapter {
    public ItemListener listener;
    private final Context context;
    private final LayoutInflater inflater;
    public final ArrayList<KeyboardKey> options;
    /**
     * Holds a keyValue, not a list index.
     */
    public int selectedPosition = -1;
    private final boolean showText;

    public OptionsAdapter(Context context, ArrayList<KeyboardKey> items, boolean isText) {
        this.inflater = LayoutInflater.from(context);
        this.options = items;
        // When showText is true, rows show the icon and hide the title. When it is false, they
        // show the title text.
        this.showText = isText;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        holder.titleView.setVisibility(showText ? 8 : 0);
        holder.iconView.setVisibility(showText ? 0 : 8);
        KeyboardKey option = options.get(position);
        int keyValue = option.keyValue;
        // For example, with selectedPosition at 3, the row whose keyValue is 3 is highlighted
        // wherever it sits in the list.
        boolean z = keyValue == selectedPosition;
        if (showText) {
            // resourceId is used as a drawable in icon mode and as a string in text mode.
            holder.iconView.setImageResource(option.resourceId);
            holder.iconView.setImageTintList(ColorStateList.valueOf(context.getColor(z ? R.color.jq_white : R.color.option_unselected)));
        } else {
            holder.titleView.setText(context.getString(option.resourceId));
            holder.titleView.setTextColor(context.getColor(z ? R.color.jq_white : R.color.option_unselected));
        }
        holder.checkView.setVisibility(z ? 0 : 8);
        holder.container.setBackgroundResource(z ? R.drawable.bg_option_selected : R.drawable.bg_option_unselected);
        // The content description comes from the option in both modes.
        holder.container.setContentDescription(context.getString(option.contentDescription));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = inflater.inflate(R.layout.item_option, viewGroup, false);
        return new OptionViewHolder(this, inflate);
    }
}
