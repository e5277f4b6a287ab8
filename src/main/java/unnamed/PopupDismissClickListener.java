/*
 * Closes the parent adapter's current popup on click; the popup's own dismiss listener then clears
 * state.
 */
package unnamed;

import android.view.View;

public final class PopupDismissClickListener implements View.OnClickListener {

  public final TooltipViewHolder holder;

  public PopupDismissClickListener(TooltipViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    holder.parent.popup.dismiss();
  }

}
