package unnamed;

import android.graphics.Bitmap;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.jacquard.app.MainActivity;

/**
 * Stores the bitmap as PNG bytes on the activity, then closes the drawer when it is open.
 */
public final class AvatarUpdater implements Runnable {
    public final MainActivity activity;
    public final Bitmap bitmap;

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        mainActivity.backgroundBytes = BitmapUtils.encodeBitmapToPng(this.bitmap);
        // The cast assumes drawer_layout exists in the current layout; if it is absent, isDrawerOpen throws
        // NullPointerException.
        DrawerLayout drawerLayout = (DrawerLayout) mainActivity.findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(android.view.Gravity.START)) {
            mainActivity.toggleDrawer();
        }
    }

    public AvatarUpdater(MainActivity mainActivity, Bitmap bitmap2) {
        this.activity = mainActivity;
        this.bitmap = bitmap2;
    }
}
