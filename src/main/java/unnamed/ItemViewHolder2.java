/*
 * Holds the count_label text view of an inflated count row so the adapter can set its text.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    final TextView textView;

    public ItemViewHolder2(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.count_label);
    }
}
