/*
 * Toolbar-linked drawer controller that records a GARMENT_SCREEN analytics screen view for
 * MainActivity each time the drawer opens; closing does nothing.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.jacquard.app.MainActivity;

public final class GarmentDrawerToggle extends DrawerController {
    final MainActivity activity;

    public GarmentDrawerToggle(MainActivity activity, Activity hostActivity, DrawerLayout drawerlayout, Toolbar toolbar) {
        super(hostActivity, drawerlayout, toolbar);
        this.activity = activity;
    }

    @Override
    public final void onDrawerOpened(View view) {
        // The activity is passed directly here rather than through a weak reference as in
        // DrawerToggleListener.
        AnalyticsManager.getInstance(this.activity.getApplicationContext()).onScreenView(this.activity, "GARMENT_SCREEN");
    }

    @Override
    public final void onDrawerClosed(View view) {
    }
}
