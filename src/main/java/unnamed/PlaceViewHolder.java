package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one non-header row in SectionedListAdapter. The container and the icon both get the row
 * as tag and share one click listener.
 */
public final class PlaceViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final TextView addressView;
    public final ImageView iconView;
    public final FrameLayout containerView;

    public PlaceViewHolder(View view) {
        super(view);

        nameView = (TextView) view.findViewById(2131362359/*item_text*/);
        addressView = (TextView) view.findViewById(2131362358/*item_desc*/);
        iconView = (ImageView) view.findViewById(2131361908/*activity_badge*/);
        containerView = (FrameLayout) view.findViewById(2131362176/*content_container*/);
    }
}
