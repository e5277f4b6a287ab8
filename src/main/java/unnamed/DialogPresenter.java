package unnamed;

import android.content.Context;

public final class DialogPresenter {
  public final Context context;

  /**
   * Sends the pattern to the device through PatternSender.sendPattern.
   */
  public final void showDialog(LedPattern pattern, JqDevice device) {
    PatternSender.sendPattern(this.context, pattern, device).subscribe();
  }

  public DialogPresenter(Context context) {
    this.context = context;
  }

}
