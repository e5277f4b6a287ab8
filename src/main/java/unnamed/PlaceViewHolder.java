/*
 * Caches four views of a list row (name text, description text, badge icon and content container),
 * looked up once by id. SectionedListAdapter's bind then sets track and artist text, the tile
 * background and the click tags without repeated lookups.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class PlaceViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final TextView addressView;
    public final ImageView iconView;
    public final FrameLayout containerView;

    public PlaceViewHolder(View view) {
        super(view);

        nameView = (TextView) view.findViewById(R.id.item_text/*item_text*/);
        addressView = (TextView) view.findViewById(R.id.item_desc/*item_desc*/);
        iconView = (ImageView) view.findViewById(R.id.activity_badge/*activity_badge*/);
        containerView = (FrameLayout) view.findViewById(R.id.content_container/*content_container*/);
    }
}
