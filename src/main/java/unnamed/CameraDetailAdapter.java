/*
 * Binds a mixed list of LabelEntry items to a RecyclerView. Entries flagged isHeader become
 * checkable group rows, and the rest become image tiles loaded from each entry's CapturedImage.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it and wires click and check listeners. The items list is shared with the
 * holders and listeners, which write selected flags back into it and report changes to the
 * fragment through a weak reference. selectionMode is fixed per adapter and decides whether
 * checkboxes are shown.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public final class CameraDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final private LayoutInflater inflater;
    /**
     * This list is shared and mutable: holders and listeners read it by adapter position and write
     * each entry's selected flag.
     */
    public final List<LabelEntry> items;
    public final boolean selectionMode;
    /**
     * The fragment is held weakly, so every reader must handle get returning null once the
     * fragment is gone.
     */
    public final WeakReference<CameraDetailFragment> fragmentRef;
    public final Context context;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        // getItemViewType uses the same isHeader test, so the cast below matches the holder
        // created for this position.
        if (this.items.get(position).isHeader) {
            CheckableItemViewHolder holder = (CheckableItemViewHolder) holder_;
            LabelEntry item = this.items.get(position);
            holder.titleView.setText(item.label);
            if (selectionMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }
            // A tap anywhere on the header row toggles its checkbox, but only in selection mode.
            holder.container.setOnClickListener(new CheckBoxToggleListener(this, holder));
            // The listener is detached before setChecked so that restoring the stored state on a
            // recycled holder does not fire onCheckedChanged. Otherwise that call would rewrite
            // the group and call notifyDataSetChanged during bind. The listener is reattached
            // afterwards so user taps still reach it.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(item.selected);
            holder.checkBox.setOnCheckedChangeListener(holder);
        } else {
            ImageItemViewHolder holder = (ImageItemViewHolder) holder_;
            LabelEntry item = this.items.get(position);
            CapturedImage media = item.icon;
            ImageLoader.with(this.context).load(media.getImageUri()).centerCrop().into(holder.imageView);
            holder.imageView.setOnClickListener(new CameraPreviewClickListener(this, holder, media));
            if (selectionMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
                // In selection mode every tile gets the selected-photo foreground regardless of
                // its checked state. Otherwise the foreground is cleared so a recycled view does
                // not keep it.
                holder.imageView.setForeground(context.getDrawable(R.drawable.fg_photo_selected));
            } else {
                holder.checkBox.setVisibility(View.GONE);
                holder.imageView.setForeground(null);
            }
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(item.selected);
            holder.checkBox.setOnCheckedChangeListener(holder);
            // The description is the photo string followed by a 1-based index that counts header
            // rows too. For example, position 2 reads as the string followed by " 3".
            holder.imageView.setContentDescription(
                    new StringBuilder(context.getString(R.string.photo_description))
                    .append(" ")
                    .append(position + 1)
                    .toString()
            );

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both holder classes declare VIEW_TYPE as 0, and image rows use the literal 1, so any
        // type other than 0 produces an image holder.
        if (viewType == CheckableItemViewHolder.VIEW_TYPE) {
            Context context = this.context;
            return new CheckableItemViewHolder(this, DataBinder.inflate(
                    LayoutInflater.from(context), R.layout.camera_detail_seperator, null).root);
        }
        return new ImageItemViewHolder(this, DataBinder.inflate(inflater, R.layout.camera_detail_item, null).root);
    }

    @Override
    public final int getItemViewType(int position) {
        if (items.get(position).isHeader) {
            return CheckableItemViewHolder.VIEW_TYPE;
        }
        // The value 1 marks an image row; onCreateViewHolder sends every non-zero type to
        // ImageItemViewHolder.
        return 1;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public CameraDetailAdapter(Context context, List<LabelEntry> items, boolean selectionMode,
                               CameraDetailFragment fragment) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.selectionMode = selectionMode;
        this.fragmentRef = new WeakReference<>(fragment);
    }
}
