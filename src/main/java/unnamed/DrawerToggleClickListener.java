/*
 * Click handler for the owner's drawer toggle. While the drawer indicator is enabled, it opens or
 * closes the start drawer, respecting lock modes. Otherwise it forwards the click to the owner's
 * own listener, if one is set.
 */
package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

final class DrawerToggleClickListener implements View.OnClickListener {

    public DrawerToggleClickListener(DrawerController owner) {
        this.owner = owner;
    }

    private final DrawerController owner;

    @Override
    public final void onClick(View v) {
        if (owner.mDrawerIndicatorEnabled) {
            int drawerLockMode = owner.mDrawerLayout.getDrawerLockMode(GravityCompat.START);
            DrawerLayout drawerLayout = owner.mDrawerLayout;
            if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
                // A drawer locked open is not closed; control falls through to openDrawer instead.
                if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    owner.mDrawerLayout.closeDrawer(GravityCompat.START);
                    return;
                }
            } else if (drawerLockMode == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                // A hidden drawer locked closed stays closed.
                return;
            }
            owner.mDrawerLayout.openDrawer(GravityCompat.START);
        } else if (owner.clickListener != null) {
            owner.clickListener.onClick(v);
        }
    }
}
