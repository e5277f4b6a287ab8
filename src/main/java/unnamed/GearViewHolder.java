/*
 * Holds the title, subtitle, icon and two row sections shared by the gear layout and the add-gear
 * layout. The adapter uses secondRow on gear rows and firstRow on the add row.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class GearViewHolder extends RecyclerView.ViewHolder
{
  final AppCompatImageView iconView;
  final RelativeLayout firstRow;
  final RelativeLayout secondRow;
  final TextView subtitleView;
  final TextView titleView;

  public GearViewHolder(View view)
  {
    super(view);
    this.titleView = ((TextView)view.findViewById(R.id.title_view_4));
    this.subtitleView = ((TextView)view.findViewById(R.id.subtitle_view));
    this.iconView = ((AppCompatImageView)view.findViewById(R.id.icon_view_2));
    this.firstRow = ((RelativeLayout)view.findViewById(R.id.first_row));
    // findViewById returns null for an id that the inflated layout does not contain.
    this.secondRow = ((RelativeLayout)view.findViewById(R.id.second_row_2));
  }
}
