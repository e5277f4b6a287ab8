/*
 * Ends the placeholder phase of a DeviceListAdapter. It hides the empty view and refreshes the
 * list. The adapter is held weakly so a pending post doesn't keep it alive.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

final class HideListRunnable implements Runnable {
    final WeakReference<DeviceListAdapter> viewRef;

    public HideListRunnable(DeviceListAdapter deviceListAdapter) {
        this.viewRef = new WeakReference<>(deviceListAdapter);
    }

    @Override
    public final void run() {
        DeviceListAdapter adapter = this.viewRef.get();
        // It acts only if the adapter still exists and the placeholder is still up, so a second
        // run does nothing.
        if (adapter != null && adapter.placeholderShown) {
            adapter.placeholderShown = false;
            if (adapter.emptyView != null) {
                adapter.emptyView.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
