package unnamed;

import android.content.Context;

public final class DialogPresenter {
  public final Context context;

  /**
   * Shows whatever PatternSender.sendPattern returns for this pattern and device.
   */
  public final void showDialog(LedPattern pattern, JqDevice device) {
    PatternSender.sendPattern(this.context, pattern, device).show();
  }

  public DialogPresenter(Context context) {
    this.context = context;
  }

}
