package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

// View holder of gesture-query mapping data row.
final class ItemViewHolder3 extends RecyclerView.ViewHolder {

  /** Text view for displaying query string. */
  final TextView titleView;

  /** Image button to start or stop testing the query with the assistant. */
  final ImageButton actionButton;

  /** Image icon shown next to the query. */
  final ImageView iconView;

  /**
   * The views are looked up once per holder. The layout must contain title, query_test_button and
   * icon, or binding fails on a null view.
   */
  public ItemViewHolder3(View view) {
    super(view);

    titleView = itemView.findViewById(R.id.title);
    actionButton = itemView.findViewById(R.id.query_test_button);
    iconView = itemView.findViewById(R.id.icon);
  }
}
