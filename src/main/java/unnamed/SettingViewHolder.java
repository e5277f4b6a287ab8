/*
 * Caches the title, subtitle, switch and container views of one settings row. SettingsAdapter
 * binds them, and the row and switch listeners act on them. Each id must exist in
 * settings_list_item, or the matching field is null.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

final class SettingViewHolder extends RecyclerView.ViewHolder {
    final TextView titleView;
    final TextView subtitleView;
    final JQSwitchButton toggleSwitch;
    final RelativeLayout rowContainer;

    public SettingViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.setting_list_item_title);
        subtitleView = itemView.findViewById(R.id.setting_list_item_subtitle);
        toggleSwitch = itemView.findViewById(R.id.setting_list_item_switch);
        rowContainer = itemView.findViewById(R.id.setting_list_item_container);
    }
}
