/*
 * Holds a header row's title view and selection checkbox, looked up once by id, so
 * SectionedListAdapter can set the label and hide the checkbox on each bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public final class HeaderViewHolder2 extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final CheckBox checkBox;

    public HeaderViewHolder2(View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.title/*title*/);
        checkBox = (CheckBox) view.findViewById(R.id.selection/*selection*/);
    }
}
