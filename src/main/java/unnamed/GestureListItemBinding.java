package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The binding of one gesture row in the gesture list: the action-row views and their state. */
public abstract class GestureListItemBinding extends ActionRowBinding2 {

    protected GestureListItemBinding(View root, ImageButton editButton, ImageView iconView, ImageButton deleteButton, RelativeLayout rootLayout, TextView titleView, TextView subtitleView, View divider) {
        super(root, editButton, iconView, deleteButton, rootLayout, titleView, subtitleView, divider);
    }
}
