/*
 * Shows tag rows in a RecyclerView. Each row has a type icon and a name, then either a subtitle or
 * a serial label depending on whether the tag is connected, and an action button whose icon,
 * description and visibility depend on the public editing flag. Callers fill the public items list
 * and set editing, then notify the adapter themselves, because nothing here calls notify.
 * onCreateViewHolder inflates one row layout and gives this adapter to each ProductViewHolder, and
 * onBindViewHolder reads items by position. Detaching clears the context and listener, so creating
 * or binding rows afterwards would dereference the cleared context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class CheckableListAdapter extends RecyclerView.Adapter {
    
    /**
     * Not final because onDetachedFromRecyclerView clears it. Every drawable, string and inflater
     * lookup in this class goes through it.
     */
    private Context context;
    /**
     * Read only while binding, so a change appears on screen only after the rows are rebound.
     */
    public boolean editing;
    public final ArrayList<TagData> items;
    /**
     * Not called anywhere in this class. Holders can reach it through the adapter reference given
     * to them, and detach clears it.
     */
    public ItemActionListener listener;

    public CheckableListAdapter(Context context, ItemActionListener listener) {
        this.context = context;
        this.items = new ArrayList();
        this.listener = listener;
    }

    /**
     * Maps the flag to one of two drawables: true gives the checked icon and false gives the
     * unchecked one.
     */
    private final Drawable getIcon(boolean z) {
        return z ? this.context.getDrawable(R.drawable.ic_item_checked) : this.context.getDrawable(R.drawable.ic_item_unchecked);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TagData tagData;
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        tagData = this.items.get(i);
        // Tags reporting isUjt get their own list icon, and every other tag gets the plain one.
        Drawable drawable = this.context.getDrawable(tagData.isUjt() ? R.drawable.ic_tag_list_item_ujt : R.drawable.ic_tag_list_item);
        productViewHolder.iconView.setImageDrawable(drawable);
        // Reads the same list entry as tagData, so this is tagData.name.
        productViewHolder.tagView.setText(this.items.get(i).name);
        // Connected rows hide the subtitle and show the serial in the label; other rows do the
        // reverse. 8 is GONE and 0 is VISIBLE.
        if (tagData.connected) {
            productViewHolder.subtitleView.setVisibility(8);
            productViewHolder.labelView.setVisibility(0);
            productViewHolder.labelView.setText(items.get(i).serial);
        } else {
            productViewHolder.subtitleView.setVisibility(0);
            productViewHolder.labelView.setVisibility(8);
        }
        // Connected rows keep the false icon and its description whatever `editing` is.
        if (tagData.connected) {
            productViewHolder.actionButton.setImageDrawable(getIcon(false));
            productViewHolder.actionButton.setContentDescription(this.context.getString(R.string.edit_description));
        } else {
            productViewHolder.actionButton.setImageDrawable(getIcon(this.editing));
            productViewHolder.actionButton.setContentDescription(this.editing ? this.context.getString(R.string.done_editing_description) : this.context.getString(R.string.edit_description));
        }
        // Connected rows always show the action button, the others only while editing.
        productViewHolder.actionButton.setVisibility((tagData.connected || this.editing) ? 0 : 4);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params, and
        // RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_checkable_tag, viewGroup, false);
        return new ProductViewHolder(this, inflate);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Dropping these references lets the context and listener be released once the list is
        // gone.
        this.context = null;
        this.listener = null;
    }
}
