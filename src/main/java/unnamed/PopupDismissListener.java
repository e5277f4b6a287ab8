/*
 * On popup dismissal it clears the parent's popup reference and cancels the timer subscription, so
 * the timeout handler no longer fires for a popup already gone.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener
    implements PopupWindow.OnDismissListener {

  public final TooltipViewHolder holder;
  public final Subscription subscription;

  public PopupDismissListener(TooltipViewHolder holder,
                       Subscription subscription) {
    this.holder = holder;
    this.subscription = subscription;
  }

  @Override
  public final void onDismiss() {
    holder.parent.popup = null;
    subscription.unsubscribe();
  }

}
