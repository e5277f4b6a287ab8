/*
 * Holds a header row of the camera detail list and reacts to its checkbox. Checking or unchecking
 * a header stores that state on the header and on every non-header entry whose label equals the
 * header's label. It then redraws the whole list and asks the fragment, if still alive, to recount
 * selections.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

import java.util.List;

public final class CheckableItemViewHolder extends RecyclerView.ViewHolder
        implements CompoundButton.OnCheckedChangeListener {
    /**
     * This is the same value as ImageItemViewHolder.VIEW_TYPE, but only this constant is compared
     * in onCreateViewHolder.
     */
    public static final int VIEW_TYPE = 0;
    public final TextView titleView;
    final CameraDetailAdapter adapter;
    public final AppCompatCheckBox checkBox;
    public final LinearLayout container;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The header's label is the group key. For example, a header labelled X followed by
        // entries labelled X, X and Y selects the two X entries only.
        LabelEntry item = adapter.items.get(getAdapterPosition());
        item.selected = isChecked;
        String headerText = item.label;
        List<LabelEntry> entries = adapter.items;
        int size = entries.size();
        // Apply the header's state to all entries in the same group.
        for (int i = 0; i < size; i++) {
            item = entries.get(i);
            // Header entries are skipped, including this one, which was already set above;
            // matching labels are decided by Strings.equal.
            if (item.isHeader) {
            } else if (!Strings.equal(item.label, headerText)) {
            } else {
                item.selected = isChecked;
            }
        }
        // A full refresh is needed because many rows may have changed. Bind detaches this listener
        // before restoring checked states, so the refresh does not re-enter this method.
        adapter.notifyDataSetChanged();
        CameraDetailFragment cameraDetailFragment = adapter.fragmentRef.get();
        if (cameraDetailFragment != null) {
            cameraDetailFragment.updateSelectedCount();
        }
        return;
    }

    public CheckableItemViewHolder(CameraDetailAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = itemView.findViewById(R.id.title);
        this.checkBox = itemView.findViewById(R.id.selection);
        this.container = itemView.findViewById(R.id.row_view);
        // The adapter also detaches and reattaches this listener on each bind, around restoring
        // the checked state.
        this.checkBox.setOnCheckedChangeListener(this);
    }
}
