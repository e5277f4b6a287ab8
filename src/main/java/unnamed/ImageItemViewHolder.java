/*
 * Holds an image tile of the camera detail list and mirrors its checkbox into the list. Each check
 * change sets the selected flag of the entry at the holder's position and asks the fragment, if
 * still alive, to refresh its selected count.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder implements
        CompoundButton.OnCheckedChangeListener {
    /**
     * Declared 0 like the header holder, although the adapter creates image rows for view type 1.
     */
    public static final int VIEW_TYPE = 0;
    public final ImageView imageView;
    public final AppCompatCheckBox checkBox;
    final CameraDetailAdapter adapter;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unlike a header row, an image row changes only its own entry and does not redraw the
        // list.
        adapter.items.get(getAdapterPosition()).selected = isChecked;
        CameraDetailFragment fragment = adapter.fragmentRef.get();
        if (fragment != null) {
            fragment.updateSelectedCount();
        }
    }

    public ImageItemViewHolder(CameraDetailAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.activity_badge);
        checkBox = itemView.findViewById(R.id.selection);
        checkBox.setOnCheckedChangeListener(this);
    }
}
