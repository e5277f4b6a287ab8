/*
 * Holds one pattern row's views, looked up once at construction so binding does not search the
 * layout again. It also keeps the adapter, which bind code and click listeners use to reach the
 * owning fragment.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.jacquard.app.ui.customviews.JQCircularImageView;

public final class ConfigItemViewHolder extends RecyclerView.ViewHolder {
    final ConfigItemAdapter adapter;
    final View itemView;
    final ImageView checkIcon;
    final JQCircularImageView iconView;
    final TextView nameText;
    /**
     * Hidden on the last row by the adapter's bind.
     */
    public final View selectedIndicator;

    public ConfigItemViewHolder(ConfigItemAdapter configItemAdapter, View view) {
        super(view);
        this.adapter = configItemAdapter;
        this.itemView = view;
        this.nameText = (TextView) view.findViewById(R.id.name);
        this.selectedIndicator = view.findViewById(R.id.selected_indicator);
        this.iconView = (JQCircularImageView) view.findViewById(R.id.configIcon);
        this.checkIcon = (ImageView) view.findViewById(R.id.checkIcon);
    }
}
