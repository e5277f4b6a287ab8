/*
 * Makes a clickable link inside DisconnectedHelpFragment's text. A click restarts the
 * PRODUCT_SELECT_UJT_ATTACH timed event, then calls connectGear(false, true). The link is drawn
 * black and underlined.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class ClickableLinkSpan extends ClickableSpan {
  final DisconnectedHelpFragment screen;

  @Override
  public final void onClick(View view) {
    this.screen.eventLogger.restart(TimedEvent.PRODUCT_SELECT_UJT_ATTACH);
    this.screen.connectGear(false, true);
  }

  public ClickableLinkSpan(DisconnectedHelpFragment fragment) {
    this.screen = fragment;
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    // Needs the fragment's activity at draw time, because the color is resolved through it.
    textPaint.setColor(this.screen.getActivity().getColor(android.R.color.black));
    textPaint.setUnderlineText(true);
  }
}
