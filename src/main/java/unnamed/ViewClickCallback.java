package unnamed;

import android.view.View;

/** Receives clicks together with the position they came from. */
public interface ViewClickCallback {

  /**
   * position identifies the clicked item, as fixed when its listener was created.
   */
  void onViewClicked(int position, View view);
}
