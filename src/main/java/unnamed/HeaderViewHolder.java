/*
 * Holds the counter_label text view of an inflated header row so the adapter can set its title.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

final class HeaderViewHolder extends RecyclerView.ViewHolder {
    final TextView titleView;

    public HeaderViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.counter_label);
    }
}
