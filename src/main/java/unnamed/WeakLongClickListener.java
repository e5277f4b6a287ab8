/*
 * Forwards long clicks to a weakly held listener. Once that listener is collected, onLongClick
 * returns false, reporting the long click as not consumed.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakLongClickListener implements View.OnLongClickListener {
    private final WeakReference<View.OnLongClickListener> listenerRef;

    public WeakLongClickListener(View.OnLongClickListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final boolean onLongClick(View view) {
        View.OnLongClickListener listener = listenerRef.get();
        return listener != null && listener.onLongClick(view);
    }
}
