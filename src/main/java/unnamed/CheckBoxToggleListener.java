/*
 * Toggles a header row's checkbox when the whole row is tapped, but only while the adapter is in
 * selection mode. The flip triggers the holder's onCheckedChanged, which spreads the state to the
 * group.
 */
package unnamed;

import android.view.View;

final class CheckBoxToggleListener implements View.OnClickListener {
    final CameraDetailAdapter adapter;
    final CheckableItemViewHolder holder;

    @Override
    public final void onClick(View v) {
        if (adapter.selectionMode) {
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
        }
    }

    public CheckBoxToggleListener(CameraDetailAdapter adapter, CheckableItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
