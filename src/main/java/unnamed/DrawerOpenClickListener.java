/*
 * Click listener that toggles MainActivity's start-side drawer, closing it when it is open and
 * opening it otherwise. The activity is held weakly, so a click after the activity has been
 * collected does nothing.
 */
package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.jacquard.app.MainActivity;

import java.lang.ref.WeakReference;

public final class DrawerOpenClickListener implements View.OnClickListener {
    final WeakReference activityRef;

    public DrawerOpenClickListener(WeakReference weakReference) {
        this.activityRef = weakReference;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = (MainActivity) this.activityRef.get();
        if (activity != null) {
            // The findViewById result is used without a null check, so the layout must contain
            // drawer_layout.
            DrawerLayout drawerlayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
            if (drawerlayout.isDrawerOpen(GravityCompat.START)) {
                drawerlayout.closeDrawer(GravityCompat.START);
                return;
            }
            drawerlayout.openDrawer(GravityCompat.START);
        }
    }
}
