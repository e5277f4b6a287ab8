package unnamed;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer toggle of the main screen's drawer, without content descriptions of its own; its
 * subclasses react to the drawer opening and closing.
 */
public class DrawerController extends ActionBarDrawerToggle {
  /** Takes the clicks on the toggle while the drawer indicator is disabled. */
  public View.OnClickListener clickListener;

  public DrawerController(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
    super(activity, drawerLayout, toolbar, 0, 0);
  }
}
