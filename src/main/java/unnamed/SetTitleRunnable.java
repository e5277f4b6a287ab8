/*
 * Sets a fixed title on the activity window. It also sets it on the toolbar_2 toolbar when the
 * layout has one, and otherwise on the support action bar if one exists.
 */
package unnamed;

import android.support.v7.widget.Toolbar;

/** Sets the title. */
public final class SetTitleRunnable implements Runnable {

  final String title;
  final BaseActivity activity;

  public SetTitleRunnable(BaseActivity activity) {
    this.activity = activity;
    this.title = "Jacquard";
  }

  @Override
  public final void run() {
    activity.setTitle(title);
    Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_2);
    if (toolbar != null) {
      toolbar.setTitle(title);
    } else {
      ActionBarBase actionBar = activity.getSupportActionBar();
      if (actionBar != null) {
        actionBar.setTitle(title);
      }
    }
  }
}
