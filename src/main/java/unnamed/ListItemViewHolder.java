/*
 * Wraps a row view whose BaseTextImageBinding was stored as the view's tag, so the tag must be set
 * before this holder is built, as StringListAdapter.onCreateViewHolder does.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE =0;
   public final BaseTextImageBinding binding;

    public ListItemViewHolder(View container) {
        super(container);
        this.binding =  (BaseTextImageBinding) container.getTag();
    }
}
