package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextsBinding extends ViewDataBinding {
  /**
   * The three views are final and fixed at construction. clickListener is left to subclasses
   * through setClickListener.
   */
  protected ImageTextsBinding(View v, ImageView i, TextView t1, TextView t2) {
    super(v, 0);
    this.image = i;
    this.titleText = t1;
    this.helpText = t2;
  }

  public final ImageView image;
  public final TextView titleText;
  public final TextView helpText;

  protected View.OnClickListener clickListener;

  public abstract void setClickListener(View.OnClickListener l);
}
