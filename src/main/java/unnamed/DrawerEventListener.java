package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

/** Told of a drawer's slides, openings, closings and state changes. */
public interface DrawerEventListener extends DrawerLayout.DrawerListener {
}
