/*
 * Base binding for a row with one title view and two variables: a click listener and an
 * ActionViewModel. It passes 1 to the base, which matches the single observable field that the
 * subclass registers.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class ListItemBaseBinding extends ViewDataBinding {
  public final TextView titleView;

  protected View.OnClickListener clickListener;

  protected ActionViewModel viewModel;

  protected ListItemBaseBinding(View view, TextView titleView) {
    super(view, 1);
    this.titleView = titleView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(ActionViewModel viewModel);
}
