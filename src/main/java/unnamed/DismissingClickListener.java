package unnamed;

import android.view.View;

/**
 * Forwards the click to the wrapped listener, if any, and then dismisses the dialog.
 */
final class DismissingClickListener implements View.OnClickListener {

  // -------------------------------------------------------------------------------------------
  // property helpers
  // -------------------------------------------------------------------------------------------

  final View.OnClickListener listener;
  final SkinnedDialog dialog;
  /**
   * 0 when built with the two-argument constructor. SkinnedDialog passes 1 for its negative
   * button.
   */
  private int clickMode;
  // -------------------------------------------------------------------------------------------
  // Lifecycle methods
  // -------------------------------------------------------------------------------------------

  public DismissingClickListener(SkinnedDialog dialog, View.OnClickListener listener) {
    super();
    this.dialog = dialog;
    this.listener = listener;
  }
  public DismissingClickListener(SkinnedDialog dialog, View.OnClickListener listener, int mode) {
    this.clickMode = mode;
    this.dialog = dialog;
    this.listener = listener;
  }

  // -------------------------------------------------------------------------------------------
  // View.OnClickListener implementation
  // -------------------------------------------------------------------------------------------

  @Override
  public final void onClick(View view) {
    switch (clickMode){
      case 0:
        // The dismiss happens with or without a listener. The listener runs before the dismiss
        // and can still read the dialog's views.
        if (this.listener != null) {
        this.listener.onClick(view);
      }
        dialog.dismiss();
      break;
      default:
      if (this.listener != null) {
        this.listener.onClick(view);
      }
      dialog.dismiss();
    }
  }
}
