/*
 * Holds the child views of one row (image, title, subtitle, badge and three row sections), each
 * looked up once by id, and installs the given click listener on the whole row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class CounterViewHolder extends RecyclerView.ViewHolder
{
  final ImageView badgeView;
  final View firstRow;
  final ImageView imageView;
  final View secondRow;
  final TextView subtitleView;
  final View thirdRow;
  final TextView titleView;

  public CounterViewHolder(View view, View.OnClickListener listener)
  {
    super(view);
    this.imageView = ((ImageView)view.findViewById(R.id.image_view_2));
    this.titleView = ((TextView)view.findViewById(R.id.title_view_5));
    this.subtitleView = ((TextView)view.findViewById(R.id.subtitle_view_2));
    this.badgeView = ((ImageView)view.findViewById(R.id.badge_view));
    this.firstRow = view.findViewById(R.id.first_row_2);
    this.secondRow = view.findViewById(R.id.second_row);
    this.thirdRow = view.findViewById(R.id.third_row);
    // The whole row view gets the listener, not just one section of it.
    view.setOnClickListener(listener);
  }
}
