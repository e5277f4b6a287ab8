package unnamed;

import android.view.View;

/** Receives clicks together with the position they came from. */
public interface ViewClickCallback {

  /**
   * position identifies the clicked item, as fixed when its listener was created.
   */
  default void onViewClicked(int position, View view) {
    onClick(position, view);
  }

  /**
   * The same call under the other names that some bindings implement. Each implementor overrides
   * one of the three, and the others reach it.
   */
  default void onClick(int position, View view) {
    onViewClick(position, view);
  }

  default void onViewClick(int position, View view) {
    onViewClicked(position, view);
  }
}
