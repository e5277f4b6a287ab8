package unnamed;

import android.view.View;

/** Forwards clicks to the callback together with the position. */
public final class ViewClickListener implements View.OnClickListener {

  final ViewClickCallback callback;
  /**
   * Fixed at construction, so a rebound view needs a new listener to report its new position.
   */
  final int position;

  public ViewClickListener(ViewClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    callback.onViewClicked(position, view);
  }
}
