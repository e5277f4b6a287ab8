package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Looks up the row views once, at construction. The given listener is set on the whole item view,
 * so a tap anywhere on the row reaches it.
 */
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
    this.imageView = ((ImageView)view.findViewById(2131362984));
    this.titleView = ((TextView)view.findViewById(2131362293));
    this.subtitleView = ((TextView)view.findViewById(2131362859));
    this.badgeView = ((ImageView)view.findViewById(2131362307));
    this.firstRow = view.findViewById(2131362170);
    this.secondRow = view.findViewById(2131362169);
    this.thirdRow = view.findViewById(2131362168);
    view.setOnClickListener(listener);
  }
}
