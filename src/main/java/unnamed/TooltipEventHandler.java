/*
 * Drives the product tooltip popup for a TooltipViewHolder, with one class in two roles chosen by
 * mode. Mode 1, used by the holder, turns product events into navigations and shows or dismisses
 * the popup. Mode 0, the default of the one-argument constructor, is the timeout callback that
 * closes a popup still showing. Popup state lives on the parent adapter, so every handler of that
 * adapter shares it.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.jacquard.app.MainActivity;

public final class TooltipEventHandler implements EventListener {

  public final TooltipViewHolder holder;
  /**
   * 0 selects the timeout role and any other value the product-event role.
   */
  private int mode;

  public TooltipEventHandler(TooltipViewHolder holder) {
    this.holder = holder;
  }

  public TooltipEventHandler(TooltipViewHolder holder, int i) {
    mode = i;
    this.holder = holder;
  }

  @Override
  public final void onEvent(Object raw) {
    switch (mode)
    {
      case 0:
        // Timer elapsed: close the tooltip if it is still open.
        if ((holder.parent.popup != null) && holder.parent.popup.isShowing()) {
          holder.parent.popup.dismiss();
        }
        return;
      default:
        // Only this role casts the payload; the timeout role ignores it, so the Boolean the timer
        // delivers is fine there.
        ProductEvent event = (ProductEvent) raw;
        View view;
        switch (event.action().ordinal()) {
          case 0:
            String url = event.productId();
            holder.parent.events.emit(new LaunchUrlNavigation(url));
            break;
          case 1:
            OpenScreenParams params = OpenScreenParams.create("assign_screen", null);
            holder.parent.events.emit(ViewModelFactories.wrapOpenScreenParams(params));
            break;
          case 2:
            String label = event.analyticsLabel();
            Long loaded = TimeSource.now().millis;
            holder.parent.events.emit(new UpdatePageLoadTimeNavigation(new UploadTimeParams(label, loaded)));
            break;
          case 3:
            view = holder.itemView.findViewById(R.id.tooltip_card);
            if (view == null) {
              break;
            }
            Context context = view.getContext();
            // Allows one popup at a time, and inside MainActivity only when its screen stack depth
            // is 1 or less.
            if (!holder.parent.popupShowing && (!(context instanceof MainActivity) || (((MainActivity) context).getScreenStack().getDepth() <= 1))) {
              holder.parent.popupShowing = true;
              int[] anchorLocation = new int[2];
              view.getLocationOnScreen(anchorLocation);
              float topBottomMarginPx = context.getResources().getDimension(R.dimen.popup_bottom_margin);
              // The anchor's top must be at least popup_bottom_margin pixels below the screen top;
              // e.g. a top of 400 with a margin of 120 passes, while 80 does not.
              if (anchorLocation[1] >= (int) topBottomMarginPx) {
                View contentView = ((LayoutInflater)context.getSystemService(
                  Context.LAYOUT_INFLATER_SERVICE)).inflate(
                  R.layout.product_popup, null, false);
                holder.parent.popup = new PopupWindow(contentView,
                  ViewGroup.LayoutParams.WRAP_CONTENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT,
                  true);

                // Absolute screen position: x is popup_horizontal_offset, y is the anchor top
                // minus popup_offset; e.g. top 400 with offset 150 puts the popup at 250.
                holder.parent.popup.showAtLocation(
                  holder.itemView, Gravity.NO_GRAVITY,
                  (int) context.getResources().getDimension(
                    R.dimen.popup_horizontal_offset),
                  anchorLocation[1] -
                    (int) context.getResources().getDimension(
                      R.dimen.popup_offset));

                View gotItAction = contentView.findViewById(R.id.got_it_action);
                gotItAction.setOnClickListener(
                  new PopupDismissClickListener(holder));

                TextView mainMessage = ((TextView) contentView.
                  findViewById(R.id.main_message));
                mainMessage.setText(event.productName());

                Boolean value = true;
                Observable2<Boolean> announcement = Observable2
                  .just(value)
                  .take(50L);
                announcement.subscribe(new AccessibilityAnnouncer(mainMessage));

                Observable2<Boolean> subscription = Observable2
                  .just(value)
                  .take(8000L);
                // This one-argument handler runs in timeout mode; handing its subscription to the
                // dismiss listener lets any earlier dismissal cancel it.
                Subscription sub = subscription.subscribe(new TooltipEventHandler(holder));

                holder.parent.popup.setOnDismissListener(new PopupDismissListener(holder, sub));
                break;
              }
            }
            break;
          case 4:
            if ((holder.parent.popup != null) && holder.parent.popup.isShowing()) {
              holder.parent.popup.dismiss();
            }
            break;
          default:
            break;
        }
        return;
    }
  }

}
