/*
 * Clickable text span that, on a tap, runs the stored action id on its host's nodeInfo and passes
 * this span's own id under a fixed Bundle key.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
  private final int spanId;
  private final AccessibilityActionHost host;
  private final int actionId;

  public AccessibilityClickableSpan(int spanId, AccessibilityActionHost host, int actionId) {
    this.spanId = spanId;
    this.host = host;
    this.actionId = actionId;
  }

  @Override public final void onClick(View unused) {
    // A fresh Bundle is built on every click, so no arguments carry over from one tap to the next.
    Bundle actionArguments = new Bundle();
    actionArguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
    host.nodeInfo.performAction(actionId, actionArguments);
  }
}
