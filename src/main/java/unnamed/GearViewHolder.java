package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One holder class serves both view types. findViewById returns null for views the inflated layout
 * lacks, so each bind path uses only its own row's views.
 */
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
    this.titleView = ((TextView)view.findViewById(2131362262));
    this.subtitleView = ((TextView)view.findViewById(2131362261));
    this.iconView = ((AppCompatImageView)view.findViewById(2131362259));
    this.firstRow = ((RelativeLayout)view.findViewById(2131361898));
    this.secondRow = ((RelativeLayout)view.findViewById(2131362775));
  }
}
