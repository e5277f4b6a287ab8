/*
 * Underlined link span that, before opening its URL, logs an analytics event with the category,
 * the label and the milliseconds elapsed since NeedHelpFragment.sessionStartTime.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class LearnMoreLinkSpan extends UnderlinedLinkSpan {
  private final String category;
  private final String label;

  public LearnMoreLinkSpan(String url, String category2, String label2) {
    super(url);
    this.category = category2;
    this.label = label2;
  }

  @Override
  public final void onClick(View widget) {
    Bundle bundle = new Bundle();
    // E.g. a session started at 1000 ms and a tap at 4500 ms logs a Duration of 3500.
    bundle.putLong("Duration", System.currentTimeMillis() - NeedHelpFragment.sessionStartTime);
    GearManager.getInstance();
    AnalyticsCallbacks tracker = AnalyticsManager.instance;
    new EventLogger2(tracker).logWithBundle("NEEDHELPSCREEN_LEARN_MORE_LINK_TAPPED", bundle, this.category, this.label, "");
    super.onClick(widget);
  }
}
