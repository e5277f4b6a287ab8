package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Views of a section header row. SectionedListAdapter hides the checkbox.
 */
public final class HeaderViewHolder2 extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final CheckBox checkBox;

    public HeaderViewHolder2(View view) {
        super(view);
        titleView = (TextView) view.findViewById(2131362794/*title*/);
        checkBox = (CheckBox) view.findViewById(2131362777/*selection*/);
    }
}
