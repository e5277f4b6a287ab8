/*
 * Forwards every drawer callback from the layout to whatever listener the layout's
 * drawerListenerRef currently returns. The listener is looked up on each call, so it can be
 * swapped or cleared at any time, and a null one is skipped. Slide events also refresh the drawer
 * container's blur view, if one exists, so the blur keeps up with the moving drawer.
 */
package unnamed;

import android.view.View;

import com.google.jacquard.app.ui.customviews.BlurView;
import com.google.jacquard.app.ui.view.wardrobe.JacquardDrawerLayout;

public final class DrawerListenerProxy implements DrawerEventListener {
    final JacquardDrawerLayout layout;

    public DrawerListenerProxy(JacquardDrawerLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onDrawerSlide(View view, float f) {
        DrawerEventListener listener = layout.drawerListenerRef.get();
        if (listener != null) {
            listener.onDrawerSlide(view, f);
        }
        // Refreshes the blur on every slide step, even when no listener is set.
        BlurView overlayView = layout.drawerContainer.blurView;
        if (overlayView != null) {
            overlayView.refresh();
        }
    }

    @Override
    public final void onDrawerStateChanged(int i2) {
        DrawerEventListener listener = layout.drawerListenerRef.get();
        if (listener != null) {
            listener.onDrawerStateChanged(i2);
        }
    }

    @Override
    public final void onDrawerOpened(View view) {
        DrawerEventListener listener = layout.drawerListenerRef.get();
        if (listener != null) {
            listener.onDrawerOpened(view);
        }
    }

    @Override
    public final void onDrawerClosed(View view) {
        DrawerEventListener listener = layout.drawerListenerRef.get();
        if (listener != null) {
            listener.onDrawerClosed(view);
        }
    }
}
