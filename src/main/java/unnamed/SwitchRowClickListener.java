package unnamed;

import android.view.View;

/**
 * Toggles the switch when the row is clicked.
 */
public final class SwitchRowClickListener implements View.OnClickListener {

    public final SettingViewHolder holder;

    public SwitchRowClickListener(SettingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Clicking the row clicks the switch, so both paths share the switch's own toggle
        // handling.
        holder.toggleSwitch.performClick();
    }
}
